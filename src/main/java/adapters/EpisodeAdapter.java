/*
 * Shows the current season's EpisodeModel items in item_episode rows with a number, title,
 * duration and expandable plot. A tap calls back into the hosting SeriesDetailActivity to play
 * that episode.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.activities.SeriesDetailActivity;
import com.velbevel.devplayer.models.EpisodeModel;

import common.TextUtil;

import java.util.List;

/** The episodes of the chosen season on the series screen; a tap plays the episode. */
public final class EpisodeAdapter extends RecyclerView.Adapter<EpisodeViewHolder> {
    public final Context context;
    public final List<EpisodeModel> episodes;

    public EpisodeAdapter(Context context, List<EpisodeModel> episodes) {
        this.context = context;
        this.episodes = episodes;
    }

    @Override
    public EpisodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EpisodeViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_episode, parent, false));
    }

    @Override
    public void onBindViewHolder(EpisodeViewHolder holder, int position) {
        EpisodeModel episode = this.episodes.get(position);
        // The number comes from the list position, not from the episode, so the third row reads
        // "3. " followed by the title.
        holder.tvTitle.setText((position + 1) + ". " + episode.title);
        holder.tvDuration.setText(episode.duration);
        TextUtil.setExpandable(holder.tvDescription, episode.plot, this, holder, 1, ContextCompat.getColor(this.context, R.color.colorAccent));
        // The context must be a SeriesDetailActivity; any other context throws ClassCastException
        // when a row is tapped.
        holder.itemView.setOnClickListener(v -> ((SeriesDetailActivity) this.context).playEpisode(episode));
    }

    @Override
    public int getItemCount() {
        return this.episodes.size();
    }
}
