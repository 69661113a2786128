// Stand-in for com.google.android.gms.cast.framework.CastButtonFactory (play-services-cast-framework,
// not served here): only the called member. With no devices found the button stays hidden.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.View;

import androidx.mediarouter.app.MediaRouteButton;

public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
        CastContext.getSharedInstance(context);
        // Hides the button; the library factory only sets its route selector.
        button.setVisibility(View.GONE);
    }
}
