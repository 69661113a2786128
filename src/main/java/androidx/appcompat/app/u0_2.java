package androidx.appcompat.app;

import android.content.Context;
import android.view.GestureDetector;

/** Recognises the gestures of the player screen (swipes, taps) and hands them to its listener. */
public final class u0_2 extends GestureDetector {
    public u0_2(Context context, GestureDetector.OnGestureListener listener) {
        super(context, listener);
    }
}
