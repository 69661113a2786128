/*
 * Holds the three TextViews of an item_episode row, looked up once at creation so that binds by
 * EpisodeAdapter never search the view tree again.
 */
package adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.dboxplayer.R;

/** A row of item_episode: title, duration and description. */
public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
    public final TextView tvTitle;
    public final TextView tvDuration;
    public final TextView tvDescription;

    public EpisodeViewHolder(View itemView) {
        super(itemView);
        this.tvTitle = itemView.findViewById(R.id.tvTitle);
        this.tvDuration = itemView.findViewById(R.id.tvDuration);
        this.tvDescription = itemView.findViewById(R.id.tvDescription);
    }
}
