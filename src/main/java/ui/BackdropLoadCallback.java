/*
 * A Picasso callback that ties the backdrop view's visibility to the outcome of its image request.
 */
package ui;

import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.velbevel.devplayer.activities.MovieDetailActivity;

/** The backdrop image load of the movie detail: shown when it loaded, hidden when it failed. */
public final class BackdropLoadCallback implements Callback {
    public final ImageView imageView;
    public final MovieDetailActivity activity;

    public BackdropLoadCallback(ImageView imageView, MovieDetailActivity activity) {
        this.imageView = imageView;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Exception e) {
        // GONE rather than INVISIBLE, so a failed backdrop takes up no space in the layout.
        imageView.setVisibility(View.GONE);
    }
}
