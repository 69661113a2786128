/*
 * Wraps the included progress layout for screens that show or hide loading. container,
 * loadingLayout and progressLayout are fixed at construction, and getRoot returns container.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the included progress layout (includeProgressBar). Its root LinearLayout is both the
 * root and the progress container, so the inflaters pass the same view twice.
 */
public class IncludeProgressBarBinding implements ViewBinding {
    public final LinearLayout container;

    public final LinearLayout loadingLayout;

    /** The progress container under the name the folders screen reads (the same view). */
    public final LinearLayout progressLayout;

    /** Every inflater passes variant 1; it does not change what is bound. */
    public IncludeProgressBarBinding(LinearLayout container, LinearLayout loadingLayout, int variant) {
        this.container = container;
        this.loadingLayout = loadingLayout;
        // progressLayout aliases loadingLayout, not container. The two names refer to the same
        // view only because callers pass that view twice.
        this.progressLayout = loadingLayout;
    }

    @Override
    public View getRoot() {
        return container;
    }
}
