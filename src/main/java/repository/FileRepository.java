package repository;

import android.content.Context;

/** The local media files and folders on the device. */
public final class FileRepository {
    public final Context context;

    public FileRepository(Context context) {
        this.context = context;
    }
}
