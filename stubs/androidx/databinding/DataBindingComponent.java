// Stand-in for the data-binding runtime's DataBindingComponent (androidx.databinding, not served
// here): the app declares no binding adapters of its own, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
