package c2;

import android.app.PictureInPictureParams;
import android.os.Build;

import androidx.annotation.RequiresApi;

/** Picture-in-picture settings of Android 12 and later. */
@RequiresApi(Build.VERSION_CODES.S)
public final class d0_2 {
    private d0_2() {
    }

    /** Video resizes without the cross-fade that suits other content. */
    public static PictureInPictureParams.Builder b(PictureInPictureParams.Builder builder) {
        return builder.setSeamlessResizeEnabled(false);
    }
}
