/*
 * Tells the movie detail whether the stream can play from a downloaded file by searching the app's
 * private downloads folder for a file named after the stream id. invoke posts only true or false
 * to playbackInfo. downloadedCopy is static so other code can also find the file itself.
 */
package tasks;

import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Movie detail's play: posts to playbackInfo whether a downloaded copy of the stream is on the device. */
public final class PlayMovie implements Function2<Object, Object, Object> {
    public final MovieSeriesViewModel viewModel;
    public final String streamId;

    public PlayMovie(MovieSeriesViewModel viewModel, String streamId, Continuation continuation) {
        this.viewModel = viewModel;
        this.streamId = streamId;
    }

    /** The downloaded copy of streamId in the app's downloads folder (any extension), or null. */
    public static File downloadedCopy(android.content.Context context, String streamId) {
        File[] files = new File(context.getFilesDir(), "downloads").listFiles();
        // listFiles returns null when the folder is missing, which ends the loop and returns null.
        // An empty id never matches, so it cannot pick up a file such as ".nomedia".
        for (int i = 0; files != null && !streamId.isEmpty() && i < files.length; i++) {
            String name = files[i].getName();
            // The dot is part of the prefix: id "42" matches "42" and "42.mp4" but not "420.mp4".
            // Directories are skipped, and the first match in listing order wins.
            if (files[i].isFile() && (name.equals(streamId) || name.startsWith(streamId + "."))) {
                return files[i];
            }
        }
        return null;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        viewModel.playbackInfo.postValue(downloadedCopy(viewModel.appHelper.context, streamId) != null);
        return Unit.INSTANCE;
    }
}
