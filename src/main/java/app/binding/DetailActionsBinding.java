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
    public final ImageView ivHeart;
    public final LinearLayout layoutDownload;
    public final LinearLayout layoutFavourite;
    public final LinearLayout layoutInfo;
    public final LinearLayout layoutPlay;
    public final LinearLayout layoutPlaylist;
    public final LinearLayout layoutWatchTrailer;
    public final TextView textPlay;
    public final TextView tvFavourite;
    /** The movie detail's names for the same rows. */
    public LinearLayout playLayout;
    public LinearLayout extraActionLayout;
    public LinearLayout favouriteLayout;
    public LinearLayout trailerLayout;
    public LinearLayout infoLayout;
    public LinearLayout playlistLayout;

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
     * view must be the LinearLayout root of the actions row itself. Any other type throws
     * ClassCastException before any lookup is made.
     */
    public static app.binding.DetailActionsBinding bind(View view) {
        LinearLayout linearLayout4 = (LinearLayout) view;
        int i = R.id.ivHeart;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivHeart);
        if (imageView != null) {
            i = R.id.layoutDownload;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutDownload);
            if (linearLayout != null) {
                i = R.id.layoutFavourite;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutFavourite);
                if (linearLayout2 != null) {
                    i = R.id.layoutInfo;
                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutInfo);
                    if (linearLayout3 != null) {
                        // layoutPlay is optional: it is not null-checked and i is not updated, so
                        // the binding may hold null here.
                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutPlay);
                        i = R.id.layoutPlaylist;
                        LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutPlaylist);
                        if (linearLayout6 != null) {
                            i = R.id.layoutWatchTrailer;
                            LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutWatchTrailer);
                            if (linearLayout7 != null) {
                                // textPlay is likewise optional and may be null in the binding.
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textPlay);
                                // tv_download and tvWatchTrailer must exist for binding to
                                // succeed, but neither is kept in the binding.
                                i = R.id.tv_download;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_download)) != null) {
                                    i = R.id.tvFavourite;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvFavourite);
                                    if (textView2 != null) {
                                        i = R.id.tvWatchTrailer;
                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tvWatchTrailer)) != null) {
                                            return new app.binding.DetailActionsBinding(linearLayout4, imageView,
                                                    linearLayout, linearLayout2, linearLayout3, linearLayout5,
                                                    linearLayout6, linearLayout7, textView, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first missing required view. i holds that view's ID, so the message
        // carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
