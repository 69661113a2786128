/*
 * Holds the dashboard's root view, its two nested bindings and the drawer views, all fixed at
 * construction; getRoot returns rootView.
 */
package app.binding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_dashboard, built by app.generated.DashboardLayouts.INFLATE: the side menu
 * (card variant of PosterCardBinding), the toolbar header (layout 0 of SearchToolbarBinding), the
 * drawer container llDrawer and the DrawerLayout. The last two are null in layouts without a drawer.
 */
public final class DashboardBinding implements ViewBinding {
    public final View rootView;

    /**
     * Typed as PosterCardBinding, the same class the series screen uses for its info layout.
     */
    public final PosterCardBinding menuBinding;

    public final SearchToolbarBinding toolbarBinding;

    /**
     * Like drawerLayout, this may be null, so code that opens or closes the drawer has to handle
     * both being absent.
     */
    public final View sideContainer;

    public final DrawerLayout drawerLayout;

    public DashboardBinding(View rootView, PosterCardBinding menuBinding, SearchToolbarBinding toolbarBinding,
            View sideContainer, DrawerLayout drawerLayout) {
        this.rootView = rootView;
        this.menuBinding = menuBinding;
        this.toolbarBinding = toolbarBinding;
        this.sideContainer = sideContainer;
        this.drawerLayout = drawerLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
