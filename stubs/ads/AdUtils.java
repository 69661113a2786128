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
}
