package j0;

import android.app.AppOpsManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

/** App-op checks of Android 10 and later. */
@RequiresApi(Build.VERSION_CODES.Q)
public final class a2_2 {
    private a2_2() {
    }

    /** Whether the app (uid, package) may enter picture-in-picture: an AppOpsManager mode. */
    public static int b(AppOpsManager appOps, int uid, String packageName) {
        return appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, uid, packageName);
    }
}
