package android.support.v4.media.session;

import android.view.WindowManager;

/** Window helper of the full-screen screens (API 28+). */
public final class b_2 {
    private b_2() {
    }

    /** Lets the window draw into the display cutout on the short edges. */
    public static void t(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
