package helpers;

import android.content.Context;

/**
 * The list screens' pop-up helper handed to the stream adapters (also named k7.ApiConfig and
 * config.ApiConfig in the files; those imports point here).
 */
public final class ApiConfig {
    public final Context context;

    public ApiConfig(Context context) {
        this.context = context;
    }
}
