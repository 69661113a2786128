package adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The adapter type of the home screen's favourites row. The home screen only keeps a field of
 * this type and redraws it when set; nothing in the app builds one yet.
 */
public abstract class FeaturedAdapter extends RecyclerView.Adapter {
}
