/*
 * Holds the profile screen's views, set once by the constructor; getRoot returns the outer
 * LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_profile (built by ProfileBindingInflater): the current profile's name,
 * username and portal address, and the list of saved profiles.
 */
public final class ProfileBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivNext;
    public final RecyclerView recyclerView;
    public final TextView tvManageProfile;
    public final TextView tvName;
    public final TextView tvURL;
    public final TextView tvUsername;

    /**
     * After root, the parameters follow alphabetical id order, and four of them are TextViews. A
     * swap between those still compiles and binds the wrong text, so keep the builder's order.
     */
    public ProfileBinding(LinearLayout root, ImageView ivNext, RecyclerView recyclerView, TextView tvManageProfile, TextView tvName, TextView tvURL, TextView tvUsername) {
        this.root = root;
        this.ivNext = ivNext;
        this.recyclerView = recyclerView;
        this.tvManageProfile = tvManageProfile;
        this.tvName = tvName;
        this.tvURL = tvURL;
        this.tvUsername = tvUsername;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
