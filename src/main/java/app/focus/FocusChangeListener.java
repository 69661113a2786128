/*
 * Gives a view a focus highlight. On each focus change, the stored view is marked selected and
 * scaled to 1.05, then reset to 1.0 when focus leaves. The stored view need not be the one
 * reporting the change. The scale changes at once or through a 150 ms view animation.
 */
package app.focus;

import android.content.Context;
import android.view.View;

/**
 * Focus highlight of a button on TV remotes: the focused view is drawn selected and zoomed a
 * little (with animate set, the zoom is animated), and goes back when focus leaves.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final View view;
    public final Context context;
    public final boolean animate;

    public FocusChangeListener(View view, Context context, boolean animate) {
        this.view = view;
        this.context = context;
        this.animate = animate;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        float scale = hasFocus ? 1.05f : 1.0f;
        this.view.setSelected(hasFocus);
        if (this.animate) {
            this.view.animate().scaleX(scale).scaleY(scale).setDuration(150L).start();
        } else {
            this.view.setScaleX(scale);
            this.view.setScaleY(scale);
        }
    }
}
