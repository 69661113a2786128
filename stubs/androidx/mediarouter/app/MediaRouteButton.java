// Stand-in for androidx.mediarouter.app.MediaRouteButton (androidx.mediarouter, not served here):
// a plain view; with no routes found it is never shown.
package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaRouteButton extends View {
    public MediaRouteButton(Context context) {
        super(context);
    }

    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
