// Stand-in for androidx.viewbinding (the ViewBinding runtime, not served by the registries here):
// only the members the app calls.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
