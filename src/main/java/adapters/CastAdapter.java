/*
 * Shows TMDBCastModel entries in item_cast rows with the member's name and role. When a profile
 * path exists, Picasso loads the picture from the fixed base with the path appended. A tap hands
 * that member to the CastClickHandler.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.generated.CastClickHandler;

import com.squareup.picasso.Picasso;
import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.tmdb.models.TMDBCastModel;

import java.util.ArrayList;

/** The movie detail's TMDB cast row: picture, name and role of each member. */
public final class CastAdapter extends RecyclerView.Adapter<CastAdapter.CastHolder> {
    /**
     * The base ends in a slash, and getProfilePath is appended to it as is.
     */
    public static final String PROFILE_BASE = "https://image.tmdb.org/t/p/w185/";
    public final Context context;
    public final ArrayList<TMDBCastModel> cast;
    public final CastClickHandler clickHandler;

    public CastAdapter(Context context, ArrayList<TMDBCastModel> cast, CastClickHandler clickHandler) {
        this.context = context;
        this.cast = cast;
        this.clickHandler = clickHandler;
    }

    @Override
    public int getItemCount() {
        return cast.size();
    }

    @Override
    public CastHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CastHolder(LayoutInflater.from(context).inflate(R.layout.item_cast, parent, false));
    }

    @Override
    public void onBindViewHolder(CastHolder holder, int position) {
        TMDBCastModel member = cast.get(position);
        holder.name.setText(member.getName());
        holder.character.setText(member.getCharacter());
        String profile = member.getProfilePath();
        // A null or empty path makes no image request at all.
        if (profile != null && !profile.isEmpty()) {
            Picasso.get().load(PROFILE_BASE + profile).into(holder.picture);
        }
        // The lambda captures this position's member, so each rebind points the click at the
        // member now shown.
        holder.itemView.setOnClickListener(v -> clickHandler.invoke(member));
    }

    public static final class CastHolder extends RecyclerView.ViewHolder {
        public final ImageView picture;
        public final TextView name;
        public final TextView character;

        public CastHolder(View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.ivCast);
            name = itemView.findViewById(R.id.tvCastName);
            character = itemView.findViewById(R.id.tvCastCharacter);
        }
    }
}
