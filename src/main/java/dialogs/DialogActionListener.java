/*
 * Routes a confirm-dialog answer for a MovieDetailActivity to playback. A positive answer with a
 * downloaded copy of the current stream passes that file to MovieDetailObserver as a FileModel. A
 * negative answer, or a positive one with no copy, goes to c_2.playStream with the activity's
 * stream, category and content type.
 */
package dialogs;

import app.generated.MovieDetailObserver;

import com.bumptech.glide.c_2;
import com.velbevel.devplayer.activities.MovieDetailActivity;
import com.velbevel.ndplayer.models.FileModel;

import java.io.File;

import tasks.PlayMovie;

/**
 * The answers of the app's confirm dialogs. Case 0, the movie detail's "offline copy available":
 * play offline plays the downloaded file, play online streams the movie.
 */
public final class DialogActionListener {
    public final int kind;
    public final MovieDetailActivity activity;

    public DialogActionListener(int kind, MovieDetailActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public void onAction(boolean positive) {
        // When streamData is null, neither branch acts, so the answer is ignored.
        File copy = activity.streamData != null ? PlayMovie.downloadedCopy(activity, activity.streamData.getStreamId()) : null;
        if (positive && copy != null) {
            new MovieDetailObserver(activity, 1).onChanged(new FileModel(copy.getName(), copy.getAbsolutePath()));
        } else if (activity.streamData != null) {
            c_2.playStream(activity, activity.streamData, activity.categoryId, activity.contentType);
        }
    }
}
