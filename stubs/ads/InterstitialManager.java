// Stand-in for the app's interstitial ad holder (an ad network SDK, not served here): it never
// holds an ad.
package ads;

public final class InterstitialManager {
}
