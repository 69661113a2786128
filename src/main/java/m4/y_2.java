package m4;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The view lookup of the generated bindings (R8's name for ViewBindings). */
public final class y_2 {
    private y_2() {
    }

    /** The child of rootView with this id, or null. */
    public static <T extends View> T o(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
