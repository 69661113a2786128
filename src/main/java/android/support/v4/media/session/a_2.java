package android.support.v4.media.session;

import android.content.Intent;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/** API-29 calls the app keeps apart from older code paths. */
public final class a_2 {
    private a_2() {
    }

    /** Opens the document picker of intent in the Downloads collection, where back-ups are saved (API 29+). */
    public static void m(Intent intent) {
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, MediaStore.Downloads.EXTERNAL_CONTENT_URI);
    }
}
