/*
 * Turns a name-to-value map into IFramePlayerOptions for the android-youtube-player library. build
 * walks the map and forwards each known key to the matching builder method; unknown keys are
 * ignored. The map is the caller's own instance, so entries added before build is called are
 * included.
 */
package player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

import java.util.Map;

/** The IFrame player options of the inline trailer, built from the collected parameters. */
public final class PlayerOptions {
    public final Map<String, Integer> params;

    public PlayerOptions(Map<String, Integer> params) {
        this.params = params;
    }

    /** The library's options: controls, rel, iv_load_policy and cc_load_policy as collected. */
    public IFramePlayerOptions build() {
        IFramePlayerOptions.Builder builder = new IFramePlayerOptions.Builder();
        for (Map.Entry<String, Integer> entry : params.entrySet()) {
            int value = entry.getValue();
            // A string switch compares with equals, so keys must match exactly; for example,
            // "Controls" falls to default and is ignored.
            switch (entry.getKey()) {
                case "controls":
                    builder.controls(value);
                    break;
                case "rel":
                    builder.rel(value);
                    break;
                case "iv_load_policy":
                    builder.ivLoadPolicy(value);
                    break;
                case "cc_load_policy":
                    builder.ccLoadPolicy(value);
                    break;
                default:
                    break;
            }
        }
        return builder.build();
    }
}
