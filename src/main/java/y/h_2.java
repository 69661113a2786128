package y;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colours. */
public final class h_2 {
    private h_2() {
    }

    public static int b(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
