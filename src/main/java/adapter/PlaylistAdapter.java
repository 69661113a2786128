/*
 * Binds a list of CategoryModel items to item_playlist rows that show the category name. A row's
 * click and its gaining of focus are forwarded to the CategoryListener with that row's model. The
 * whole list is replaced through updateList, which redraws every row.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.CategoryListener;

import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.models.CategoryModel;

import helpers.ApiConfig;

import java.util.ArrayList;

/**
 * A vertical list of categories (the user's playlists on the home screen), each shown by its name.
 * A click or the D-pad focus on a row is passed to the listener.
 */
public final class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.ItemHolder> {
    public final Context context;
    public final String type;
    public final ApiConfig apiConfig;
    public final CategoryListener listener;
    /**
     * The list is raw, and every element must be a CategoryModel, because onBindViewHolder casts
     * it without checking.
     */
    public final ArrayList items = new ArrayList();

    public PlaylistAdapter(Context context, String type, ApiConfig apiConfig, CategoryListener listener) {
        this.context = context;
        this.type = type;
        this.apiConfig = apiConfig;
        this.listener = listener;
    }

    /** Shows the given categories in place of the current ones. */
    public final void updateList(ArrayList list) {
        // The given list's elements are copied into items rather than kept, so later changes to
        // the caller's list show only after the next call.
        items.clear();
        items.addAll(list);
        // Every row is redrawn, with no item animations.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_playlist, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        CategoryModel model = (CategoryModel) items.get(position);
        holder.title.setText(model.getCategoryName());
        // Both listeners are set again on each bind because a holder is reused for other
        // positions. Each lambda captures the model of the current position.
        holder.itemView.setOnClickListener(v -> listener.onCategoryClick(model));
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            // Only gaining focus is reported; losing it is ignored.
            if (hasFocus) {
                listener.onCategoryFocus(model);
            }
        });
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public ItemHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvPlaylistName);
        }
    }
}
