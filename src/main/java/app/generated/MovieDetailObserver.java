/*
 * Serves as a LiveData observer for MovieDetailActivity, with the behaviour chosen by the
 * observerId given at construction. Id 0 receives a Boolean for whether an offline copy exists. It
 * either shows a dialog offering to play offline or online, or plays the activity's stream data
 * directly. Any other id receives a FileModel and opens it in FileExoIJKPlayerActivity.
 */
package app.generated;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.bumptech.glide.c_2;
import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.activities.MovieDetailActivity;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.players.exo.FileExoIJKPlayerActivity;
import com.velbevel.ndplayer.models.FileModel;

import dialogs.DialogActionListener;
import kotlin.jvm.internal.Intrinsics;

public final class MovieDetailObserver implements Observer {
    /**
     * 0 selects the offline-availability branch; every other value selects the file-playback
     * branch.
     */
    public final int observerId;
    public final MovieDetailActivity activity;

    public MovieDetailObserver(MovieDetailActivity movieDetailActivity, int observerId) {
        this.observerId = observerId;
        this.activity = movieDetailActivity;
    }

    @Override
    public final void onChanged(Object value) {
        MovieDetailActivity movieDetailActivity = this.activity;
        switch (this.observerId) {
            case 0: {
                // Unboxing requires the observed value to be a non-null Boolean.
                boolean offlineCopyAvailable = ((Boolean) value).booleanValue();
                Intrinsics.checkNotNullParameter(movieDetailActivity, "this$0");
                if (offlineCopyAvailable) {
                    // Ask whether to play the downloaded copy or stream it.
                    dialogs.DialogManager.showConfirmDialog(movieDetailActivity, "", movieDetailActivity.getString(R.string.offline_video_available), new DialogActionListener(0, movieDetailActivity), movieDetailActivity.getString(R.string.play_offline), movieDetailActivity.getString(R.string.play_online), true);
                    return;
                }
                // Without an offline copy, playback starts only if the activity already holds
                // stream data; otherwise the change is ignored.
                StreamDataModel streamDataModel = movieDetailActivity.streamData;
                if (streamDataModel != null) {
                    // The activity's categoryId and contentType are passed along with the stream
                    // data to c_2.playStream.
                    c_2.playStream(movieDetailActivity, streamDataModel, movieDetailActivity.categoryId, movieDetailActivity.contentType);
                    return;
                }
                return;
            }
            default: {
                FileModel fileModel = (FileModel) value;
                Intrinsics.checkNotNullParameter(movieDetailActivity, "this$0");
                // Null values are ignored, so a cleared value does not launch the player.
                if (fileModel != null) {
                    // The type is forced to type_video before the model goes to the player as the
                    // "model" extra.
                    fileModel.setType("type_video");
                    Intent intent = new Intent(movieDetailActivity, FileExoIJKPlayerActivity.class);
                    intent.putExtra("model", fileModel);
                    movieDetailActivity.startActivity(intent);
                    return;
                }
                return;
            }
        }
    }
}
