/*
 * Adds nothing to IncludeProgressBarBinding: the constructor passes its arguments straight
 * through, so both types bind the same views.
 */
package app.binding;

import android.widget.LinearLayout;

/** The included progress layout as the parental screen's inflater names it (IncludeProgressBarBinding). */
public final class ProgressBinding extends IncludeProgressBarBinding {
    public ProgressBinding(LinearLayout container, LinearLayout loadingLayout, int variant) {
        super(container, loadingLayout, variant);
    }
}
