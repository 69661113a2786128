/*
 * Scales a stored target view on focus changes. The target takes the configured scale while
 * focused and 1.0 otherwise, applied at once with no animation.
 */
package app.focus;

import android.view.View;

/**
 * Zooms a view while it has focus (TV remote): target grows to scale on focus and returns to its
 * normal size when focus leaves. extra is carried for callers that pass one; none is used.
 */
public final class FocusScaleListener implements View.OnFocusChangeListener {
    public final View target;
    public final float scale;
    public final Object extra;

    public FocusScaleListener(View target, float scale, Object extra) {
        this.target = target;
        this.scale = scale;
        this.extra = extra;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // The scale is set, not multiplied, so a scale of 1.2 gives 1.2 on every focus gain,
        // however often focus returns.
        float size = hasFocus ? this.scale : 1.0f;
        this.target.setScaleX(size);
        this.target.setScaleY(size);
    }
}
