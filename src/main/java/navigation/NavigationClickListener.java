/*
 * Click listener whose behavior is fixed by kind at construction. Only kind 8 does anything,
 * finishing the given activity. Any other kind is accepted by the constructor but throws
 * IllegalArgumentException on the first click.
 */
package navigation;

import android.app.Activity;
import android.view.View;

/** The app's navigation clicks; the case number picks the job. 8: the back icon leaves the screen. */
public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public NavigationClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 8:
                this.activity.finish();
                return;
            default:
                throw new IllegalArgumentException("NavigationClickListener: no case " + this.kind);
        }
    }
}
