// Stand-in for the data-binding runtime's InverseBindingListener (androidx.databinding, not served
// here): told when a two-way bound view's value changed.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
