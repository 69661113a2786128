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
    public static final DashboardLayouts INFLATE = new DashboardLayouts();

    public DashboardLayouts() {
        super(1, DashboardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lapp/binding/DashboardBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        return invoke((LayoutInflater) obj);
    }

    public final DashboardBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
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
        View sideContainer = ViewBindings.findChildViewById(inflate, R.id.llDrawer);
        return new DashboardBinding(inflate, bindSideMenu(sideMenu), bindToolbar(toolbar), sideContainer, drawerLayout);
    }

    /** The card variant of PosterCardBinding over include_side_menu; rows in the order home, movies, series, live, multi-user, playlist. */
    public static PosterCardBinding bindSideMenu(View root) {
        int[] ids = {R.id.ivLogo, R.id.cvUser, R.id.llHome, R.id.ivPlaylist, R.id.ivHome, R.id.ivLive,
                R.id.ivMultiUser, R.id.ivMovies, R.id.ivSeries, R.id.llLive, R.id.menuDivider, R.id.llMultiUser,
                R.id.llMovies, R.id.llPlaylist, R.id.llSeries, R.id.tvHome, R.id.tvLive, R.id.tvMultiUser,
                R.id.tvMovies, R.id.tvPlaylist, R.id.tvSeries};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (v[i] == null) {
                throw missing(root, ids[i]);
            }
        }
        // Constructor slots: ivPoster, container, layoutInfo, imageOverlay, ivOverlayLeft,
        // ivOverlayRight, ivOverlayBottom, progressBar, ratingBar, layoutDetails, view2,
        // verticalLayout, genreLayout, layoutCast, actorLayout, then the six labels.
        return new PosterCardBinding((CardView) root, (ImageView) v[0], (CardView) v[1], (LinearLayout) v[2],
                (ImageView) v[3], (ImageView) v[4], (ImageView) v[5], (ImageView) v[6], (ImageView) v[7],
                (ImageView) v[8], (LinearLayout) v[9], v[10], (LinearLayout) v[11], (LinearLayout) v[12],
                (LinearLayout) v[13], (LinearLayout) v[14], (TextView) v[15], (TextView) v[16], (TextView) v[17],
                (TextView) v[18], (TextView) v[19], (TextView) v[20]);
    }

    /** Layout 0 of SearchToolbarBinding over include_dashboard_toolbar. */
    public static SearchToolbarBinding bindToolbar(View root) {
        int[] ids = {R.id.appBarOptionView, R.id.ivBack, R.id.ivDeleteAll, R.id.ivGridView, R.id.ivListView,
                R.id.ivSearch, R.id.ivSearchBack, R.id.media_route_button, R.id.appbarview, R.id.headerGroup,
                R.id.tvTitle, R.id.tvAppName, R.id.tvHeaderTitle};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (v[i] == null) {
                throw missing(root, ids[i]);
            }
        }
        return new SearchToolbarBinding((ConstraintLayout) root, (ConstraintLayout) v[0], (ImageView) v[1],
                (ImageView) v[2], (ImageView) v[3], (ImageView) v[4], (ImageView) v[5], (ImageView) v[6],
                (MediaRouteButton) v[7], (RelativeLayout) v[8], (Group) v[9], (TextView) v[10], (TextView) v[11],
                (TextView) v[12]);
    }

    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
