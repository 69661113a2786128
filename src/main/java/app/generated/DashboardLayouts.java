/*
 * Builds a DashboardBinding from activity_dashboard. invoke inflates the layout without a parent
 * and looks up the two required includes. It hands them to bindSideMenu and bindToolbar, each of
 * which looks up a fixed list of child ids and passes the views by position to a binding
 * constructor. Any required view that is absent throws a NullPointerException naming its resource.
 */
package app.generated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBindings;

import app.binding.DashboardBinding;
import app.binding.PosterCardBinding;
import app.binding.SearchToolbarBinding;

import com.velbevel.dboxplayer.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton that inflates and binds activity_dashboard, in the (inflater) form the binding
 * activities take. The side menu and the header are required; the drawer and its container are
 * not, and stay null in a layout without them.
 */
public final class DashboardLayouts extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance, usable wherever a Function1 from LayoutInflater to a binding is
     * expected.
     */
    public static final DashboardLayouts INFLATE = new DashboardLayouts();

    public DashboardLayouts() {
        // Records this object as a one-argument reference to DashboardBinding.inflate with that
        // JVM signature.
        super(1, DashboardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lapp/binding/DashboardBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // Untyped entry point from Function1. A non-LayoutInflater argument fails the cast with
        // ClassCastException.
        return invoke((LayoutInflater) obj);
    }

    public final DashboardBinding invoke(LayoutInflater layoutInflater) {
        // A null inflater throws here, before any inflation.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With a null parent and attachToRoot false, the returned view is the layout's own root,
        // not attached to any parent.
        View inflate = layoutInflater.inflate(R.layout.activity_dashboard, (ViewGroup) null, false);
        View sideMenu = ViewBindings.findChildViewById(inflate, R.id.includeSideMenu);
        if (sideMenu == null) {
            throw missing(inflate, R.id.includeSideMenu);
        }
        View toolbar = ViewBindings.findChildViewById(inflate, R.id.includeToolbar);
        if (toolbar == null) {
            throw missing(inflate, R.id.includeToolbar);
        }
        // The drawer is the root in the drawer layout, so it is looked up with findViewById, which
        // also checks the root itself.
        DrawerLayout drawerLayout = (DrawerLayout) inflate.findViewById(R.id.drawerLayout);
        // Looked up without a check, so sideContainer is null when the layout has no llDrawer.
        View sideContainer = ViewBindings.findChildViewById(inflate, R.id.llDrawer);
        return new DashboardBinding(inflate, bindSideMenu(sideMenu), bindToolbar(toolbar), sideContainer, drawerLayout);
    }

    /** The card variant of PosterCardBinding over include_side_menu; rows in the order home, movies, series, live, multi-user, playlist. */
    public static PosterCardBinding bindSideMenu(View root) {
        // The position in ids is the constructor slot. For example, ids[9] is R.id.llLive, so
        // views[9] becomes layoutDetails. Adding or reordering an id means moving the constructor
        // arguments with it.
        int[] ids = {R.id.ivLogo, R.id.cvUser, R.id.llHome, R.id.ivPlaylist, R.id.ivHome, R.id.ivLive,
                R.id.ivMultiUser, R.id.ivMovies, R.id.ivSeries, R.id.llLive, R.id.menuDivider, R.id.llMultiUser,
                R.id.llMovies, R.id.llPlaylist, R.id.llSeries, R.id.tvHome, R.id.tvLive, R.id.tvMultiUser,
                R.id.tvMovies, R.id.tvPlaylist, R.id.tvSeries};
        // Sized from ids, so all 21 lookups fill every index before the casts read them. root
        // itself must be a CardView, and a view of another class fails its cast.
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // The first missing id stops the loop, and the exception names only that one.
            if (views[i] == null) {
                throw missing(root, ids[i]);
            }
        }
        // Constructor slots: ivPoster, container, layoutInfo, imageOverlay, ivOverlayLeft,
        // ivOverlayRight, ivOverlayBottom, progressBar, ratingBar, layoutDetails, view2,
        // verticalLayout, genreLayout, layoutCast, actorLayout, then the six labels.
        return new PosterCardBinding((CardView) root, (ImageView) views[0], (CardView) views[1], (LinearLayout) views[2],
                (ImageView) views[3], (ImageView) views[4], (ImageView) views[5], (ImageView) views[6], (ImageView) views[7],
                (ImageView) views[8], (LinearLayout) views[9], views[10], (LinearLayout) views[11], (LinearLayout) views[12],
                (LinearLayout) views[13], (LinearLayout) views[14], (TextView) views[15], (TextView) views[16], (TextView) views[17],
                (TextView) views[18], (TextView) views[19], (TextView) views[20]);
    }

    /** Layout 0 of SearchToolbarBinding over include_dashboard_toolbar. */
    public static SearchToolbarBinding bindToolbar(View root) {
        // Thirteen ids in constructor order. Index 7, media_route_button, must be a
        // MediaRouteButton, index 8 a RelativeLayout and index 9 a Group, matching the casts
        // below.
        int[] ids = {R.id.appBarOptionView, R.id.ivBack, R.id.ivDeleteAll, R.id.ivGridView, R.id.ivListView,
                R.id.ivSearch, R.id.ivSearchBack, R.id.media_route_button, R.id.appbarview, R.id.headerGroup,
                R.id.tvTitle, R.id.tvAppName, R.id.tvHeaderTitle};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw missing(root, ids[i]);
            }
        }
        // root must be a ConstraintLayout, and so must views[0], appBarOptionView.
        return new SearchToolbarBinding((ConstraintLayout) root, (ConstraintLayout) views[0], (ImageView) views[1],
                (ImageView) views[2], (ImageView) views[3], (ImageView) views[4], (ImageView) views[5], (ImageView) views[6],
                (MediaRouteButton) views[7], (RelativeLayout) views[8], (Group) views[9], (TextView) views[10], (TextView) views[11],
                (TextView) views[12]);
    }

    private static NullPointerException missing(View root, int id) {
        // getResourceName turns the id into its package:type/name form for the message. The
        // exception is returned so that callers can throw it.
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
