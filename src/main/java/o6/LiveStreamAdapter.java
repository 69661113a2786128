/*
 * Binds StreamDataModel channels into item_live_channel rows and starts the live player when a row
 * is tapped. The constructor hands channels to BaseAdapter.setItems, so a null list becomes empty,
 * and each row reads items by position. Row numbers come from the position, not from the channel
 * data. Logos load through Picasso with a placeholder drawable. Name visibility is checked against
 * ContentAdapter.hidesNames("live") on every bind.
 */
package o6;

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
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity;

import helpers.ApiConfig;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

/**
 * The live channel list of the stream browser (liveItemType 1): one row per channel with its
 * number, logo and name (unless the settings hide channel names). Tapping a row plays the channel in the live player.
 */
public final class LiveStreamAdapter extends lists.BaseAdapter<LiveStreamAdapter.ChannelHolder> {
    public final Context context;
    public final Object extra;
    public final CategoryModel category;
    public final boolean compact;
    public final ApiConfig popUpHelper;
    public final Function1 onCategorySelected;

    public LiveStreamAdapter(Context context, ArrayList channels, Object extra, CategoryModel category, boolean compact, ApiConfig popUpHelper, Function1 onCategorySelected) {
        this.context = context;
        this.extra = extra;
        this.category = category;
        this.compact = compact;
        this.popUpHelper = popUpHelper;
        this.onCategorySelected = onCategorySelected;
        setItems(channels);
    }

    @Override
    public final ChannelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself.
        return new ChannelHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_channel, parent, false));
    }

    @Override
    public final void onBindViewHolder(ChannelHolder holder, int position) {
        StreamDataModel channel = (StreamDataModel) this.items.get(position);
        // Numbering is 1-based: position 0 shows "1". A channel's shown number therefore changes
        // whenever the list is filtered or reordered.
        holder.number.setText(String.valueOf(position + 1));
        holder.name.setText(channel.getName());
        // Set on every bind because rows are recycled; otherwise a reused row would keep an
        // earlier visibility.
        holder.name.setVisibility(adapters.ContentAdapter.hidesNames("live") ? View.GONE : View.VISIBLE);
        String logo = channel.getStreamIcon();
        if (logo != null && !logo.isEmpty()) {
            // The placeholder shows while the logo loads. Picasso's into also replaces any earlier
            // request for this recycled ImageView.
            Picasso.get().load(logo).placeholder(R.drawable.bg_channel_logo).into(holder.logo);
        } else {
            // A null or empty logo sets the placeholder directly, so a recycled row never keeps
            // the previous channel's logo.
            holder.logo.setImageResource(R.drawable.bg_channel_logo);
        }
        holder.itemView.setOnClickListener(v -> {
            // The channel goes in the "model" extra, so putExtra only compiles if StreamDataModel
            // is Serializable or Parcelable.
            Intent intent = new Intent(this.context, StreamLiveExoIJKPlayerActivity.class);
            intent.putExtra("model", channel);
            this.context.startActivity(intent);
        });
    }

    /**
     * Looks up the three views once per row so binding does not search the hierarchy each time.
     */
    public static final class ChannelHolder extends RecyclerView.ViewHolder {
        public final TextView number;
        public final ImageView logo;
        public final TextView name;

        public ChannelHolder(View itemView) {
            super(itemView);
            this.number = itemView.findViewById(R.id.tvChannelNumber);
            this.logo = itemView.findViewById(R.id.ivChannelLogo);
            this.name = itemView.findViewById(R.id.tvChannelName);
        }
    }
}
