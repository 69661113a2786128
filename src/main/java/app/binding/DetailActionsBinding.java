/*
 * Gives typed access to a row of action controls inside an already inflated view. bind treats the
 * given view as the LinearLayout root and looks up its children by ID in a fixed nested order,
 * throwing on the first required one that is missing; layoutPlay and textPlay are accepted as
 * null. The constructor stores the views and copies six of them into a second set of alias fields,
 * so callers may use either name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevel.dboxplayer.R;

/**
 * Detail actions row (play / favourite / download / info).
 */
public final class DetailActionsBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * Looked up first by bind, so a view without it fails at once with its ID in the message.
     */
    public final ImageView ivHeart;
    public final LinearLayout layoutDownload;
    public final LinearLayout layoutFavourite;
    public final LinearLayout layoutInfo;
    public final LinearLayout layoutPlay;
    public final LinearLayout layoutPlaylist;
    public final LinearLayout layoutWatchTrailer;
    /**
     * May be null: bind stores whatever its lookup returns.
     */
    public final TextView textPlay;
    public final TextView tvFavourite;
    /** The movie detail's names for the same rows. */
    public LinearLayout playLayout;
    /**
     * The aliases are not final, so assigning one later leaves its twin field pointing at the old
     * view.
     */
    public LinearLayout extraActionLayout;
    public LinearLayout favouriteLayout;
    public LinearLayout trailerLayout;
    public LinearLayout infoLayout;
    public LinearLayout playlistLayout;

    /**
     * Stores the arguments without checks. extraActionLayout becomes the alias of layoutDownload;
     * each other alias takes the field whose name it mirrors, for example playLayout from
     * layoutPlay.
     */
    public DetailActionsBinding(LinearLayout root, ImageView ivHeart,
                                 LinearLayout layoutDownload, LinearLayout layoutFavourite,
                                 LinearLayout layoutInfo, LinearLayout layoutPlay,
                                 LinearLayout layoutPlaylist, LinearLayout layoutWatchTrailer,
                                 TextView textPlay, TextView tvFavourite) {
        this.root = root;
        this.ivHeart = ivHeart;
        this.layoutDownload = layoutDownload;
        this.layoutFavourite = layoutFavourite;
        this.layoutInfo = layoutInfo;
        this.layoutPlay = layoutPlay;
        this.layoutPlaylist = layoutPlaylist;
        this.layoutWatchTrailer = layoutWatchTrailer;
        this.textPlay = textPlay;
        this.tvFavourite = tvFavourite;
        this.playLayout = layoutPlay;
        this.extraActionLayout = layoutDownload;
        this.favouriteLayout = layoutFavourite;
        this.trailerLayout = layoutWatchTrailer;
        this.infoLayout = layoutInfo;
        this.playlistLayout = layoutPlaylist;
    }

    /**
     * The cast to LinearLayout runs before any lookup, so a view of another type fails with
     * ClassCastException rather than the missing-view message.
     */
    public static DetailActionsBinding bind(View view) {
        LinearLayout root = (LinearLayout) view;
        // Example: if ivHeart, layoutDownload and layoutFavourite are found but layoutInfo is not,
        // id is R.id.layoutInfo when control falls through to the throw.
        int id = R.id.ivHeart;
        ImageView ivHeart = (ImageView) ViewBindings.findChildViewById(view, R.id.ivHeart);
        if (ivHeart != null) {
            id = R.id.layoutDownload;
            LinearLayout layoutDownload = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutDownload);
            if (layoutDownload != null) {
                id = R.id.layoutFavourite;
                LinearLayout layoutFavourite = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutFavourite);
                if (layoutFavourite != null) {
                    id = R.id.layoutInfo;
                    LinearLayout layoutInfo = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutInfo);
                    if (layoutInfo != null) {
                        // layoutPlay is optional: it is not null-checked and id is not updated, so
                        // the binding may hold null here.
                        LinearLayout layoutPlay = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutPlay);
                        id = R.id.layoutPlaylist;
                        LinearLayout layoutPlaylist = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutPlaylist);
                        if (layoutPlaylist != null) {
                            id = R.id.layoutWatchTrailer;
                            LinearLayout layoutWatchTrailer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutWatchTrailer);
                            if (layoutWatchTrailer != null) {
                                // textPlay is read without a null check or an id update, so it is
                                // optional like layoutPlay.
                                TextView textPlay = (TextView) ViewBindings.findChildViewById(view, R.id.textPlay);
                                id = R.id.tv_download;
                                // tv_download must be present but is not stored in the binding.
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_download)) != null) {
                                    id = R.id.tvFavourite;
                                    TextView tvFavourite = (TextView) ViewBindings.findChildViewById(view, R.id.tvFavourite);
                                    if (tvFavourite != null) {
                                        id = R.id.tvWatchTrailer;
                                        // tvWatchTrailer is likewise required and not stored; it
                                        // is the last check before the binding is built.
                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tvWatchTrailer)) != null) {
                                            return new DetailActionsBinding(root, ivHeart,
                                                    layoutDownload, layoutFavourite, layoutInfo, layoutPlay,
                                                    layoutPlaylist, layoutWatchTrailer, textPlay, tvFavourite);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first missing required view. id holds that view's ID, so the message
        // carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        // Returns the view given to bind, as cast there.
        return this.root;
    }
}
