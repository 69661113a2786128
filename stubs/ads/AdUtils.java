// Stand-in for the app's ad helper (an ad network SDK, not served here): no ad is shown.
package ads;

import android.app.Activity;
import android.util.Log;

public final class AdUtils {
    private AdUtils() {
    }

    /** No ad network here: no interstitial is shown and the caller carries on. */
    public static void showInterstitial(Activity activity) {
        Log.d("AdUtils", "no ad shown");
    }

    /** No banner to load: both banner containers of a screen stay hidden (GONE). */
    public static void showBanners(Activity activity, android.view.View top, android.view.View bottom) {
        Log.d("AdUtils", "no banner shown");
        if (top != null) {
            top.setVisibility(android.view.View.GONE);
        }
        if (bottom != null) {
            bottom.setVisibility(android.view.View.GONE);
        }
    }
}
