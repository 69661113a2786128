/*
 * Binds StreamDataModel items to item_content cards with a poster and a name. The list's type
 * string decides two things: which settings key hides the names, and which screen a click opens.
 * For live or radio it is the live player, for a type ending in series the series detail, and
 * otherwise the movie detail. In grid mode each card is widened to fill its cell.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.activities.SeriesDetailActivity;
import com.velbevel.devplayer.models.StreamDataModel;

import helpers.ApiConfig;

import java.util.ArrayList;

/**
 * A list of movies or series, each shown by its poster and name (unless the settings hide the
 * names of its type). The type names the list
 * ("movie", "series", "recent_watch_movie", "recent_watch_series", ...): a series list opens the
 * series detail, a live or radio list (the stream browser's grid) plays the channel, any other
 * opens the movie detail with the list's category id. In a grid each
 * item fills its column; in a row it keeps the layout's width.
 */
public final class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ItemHolder> {
    /**
     * The list is raw, and each element must be a StreamDataModel, because onBindViewHolder casts
     * it.
     */
    public final ArrayList items;
    public final Context context;
    public final String type;
    public final String categoryId;
    public final boolean grid;
    public final StreamListener listener;
    public final ApiConfig apiConfig;

    public ContentAdapter(ArrayList items, Context context, String type, String categoryId, boolean grid, StreamListener listener, ApiConfig apiConfig) {
        // Null becomes an empty list, so setItems and getItemCount always have a list to work on.
        this.items = items != null ? items : new ArrayList();
        this.context = context;
        // A null type falls back to "movie", so the type checks below never see null.
        this.type = type != null ? type : "movie";
        this.categoryId = categoryId;
        this.grid = grid;
        this.listener = listener;
        this.apiConfig = apiConfig;
    }

    public ContentAdapter(ArrayList items, Context context, String type, String categoryId, boolean grid, ApiConfig apiConfig) {
        this(items, context, type, categoryId, grid, null, apiConfig);
    }

    /** Shows list instead of the current items (StreamCatFragment2's search results). */
    public final void setItems(ArrayList list) {
        // If the caller passes the adapter's own list, clearing first would empty both, so that
        // case only redraws. A null list leaves the adapter empty.
        if (list != items) {
            items.clear();
            if (list != null) {
                items.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content, parent, false);
        if (grid) {
            // The inflated view already has layout params from the parent, so setting MATCH_PARENT
            // makes the card span its grid column.
            view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        StreamDataModel model = (StreamDataModel) items.get(position);
        holder.title.setText(model.getName());
        // The setting is read on every bind, so a change shows as soon as rows are rebound.
        holder.title.setVisibility(hidesNames(type) ? View.GONE : View.VISIBLE);
        String icon = model.getStreamIcon();
        // A placeholder shows while Picasso loads. With no icon, the placeholder is set directly
        // so a recycled card does not keep the previous poster.
        if (icon != null && !icon.isEmpty()) {
            Picasso.get().load(icon).placeholder(R.drawable.bg_content_placeholder).into(holder.poster);
        } else {
            holder.poster.setImageResource(R.drawable.bg_content_placeholder);
        }
        holder.itemView.setOnClickListener(v -> open(model));
    }

    /** Whether the settings screen hides the names on the cards of a list of this type. */
    public static boolean hidesNames(String type) {
        // For example, "live" and "radio" map to isHideLiveName. "series" and
        // "recent_watch_series" both end in series and map to isHideSeriesName. Anything else,
        // such as "recent_watch_movie", maps to isHideMovieName. A missing key defaults to showing
        // names.
        String key = type.equals("live") || type.equals("radio") ? "isHideLiveName" : type.endsWith("series") ? "isHideSeriesName" : "isHideMovieName";
        return prefs.AppPreferences.getBoolean(key, false);
    }

    /** Opens the detail screen of the item. */
    public final void open(StreamDataModel model) {
        // These are the same tests as in hidesNames, so the name setting and the target screen
        // always agree for a given type.
        if (type.equals("live") || type.equals("radio")) {
            Intent intent = new Intent(context, com.velbevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity.class);
            intent.putExtra("model", model);
            context.startActivity(intent);
        } else if (type.endsWith("series")) {
            Intent intent = new Intent(context, SeriesDetailActivity.class);
            // The extra is always "series", even for a recent_watch_series list.
            intent.putExtra("type", "series");
            intent.putExtra("model", model);
            context.startActivity(intent);
        } else {
            // "movie" is passed whatever the list type, together with this list's categoryId.
            com.velbevel.devplayer.activities.MovieDetailActivity.open(context, model, categoryId, "movie");
        }
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final ImageView poster;
        public final TextView title;

        public ItemHolder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.ivContentPoster);
            title = itemView.findViewById(R.id.tvContentTitle);
        }
    }
}
