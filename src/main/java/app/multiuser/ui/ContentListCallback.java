/*
 * Receives a loaded result for one home-screen section of a StreamCatFragment and updates that
 * section's views and adapters. The kind given at construction picks the section. Kind 0 treats
 * the result as a signal and asks the fragment to reload. Every other kind treats it as an
 * ArrayList, fills one row through applyRow, and then recomputes the no-data view from the
 * visibility of six row views. Rows share state through the fragment: kinds 1 and 2 store their
 * lists in selectedCategory and categories, kind 4 keeps its list in pendingItems and reuses one
 * PlaylistAdapter across calls, and the fragment's binding must already be a FragmentHomeBinding
 * before any list result arrives.
 */
package app.multiuser.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.ContentAdapter;
import adapter.PlaylistAdapter;

import app.binding.FragmentHomeBinding;

import com.velbevel.dboxplayer.R;
import com.google.android.material.internal.k_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import prefs.AppPreferences;

import kotlin.Unit;

import java.util.ArrayList;

/**
 * Extends Kotlin's Lambda with arity 1 and implements Function1, so an instance can be handed to
 * Kotlin code wherever a one-argument function is expected; each instance serves exactly one
 * section.
 */
public final class ContentListCallback extends Lambda implements Function1 {
    /**
     * Section selector fixed at construction; in applyRow any value outside 1 to 5 behaves as
     * recent-watch series.
     */
    public final int kind;
    /**
     * Owner of the binding, adapters and stored lists that every branch reads and writes.
     */
    public final StreamCatFragment fragment;

    public ContentListCallback(StreamCatFragment fragment, int kind) {
        // Arity passed to Lambda; it has to stay 1 to match Function1.
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        // Every branch returns Kotlin's Unit singleton, which is what callers of a Unit-returning
        // Function1 receive.
        Unit unit = Unit.INSTANCE;
        // Kind 0 expects a Boolean. Kinds 1 to 5, and any other value, cast result to ArrayList, so a
        // result of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                // The Boolean value itself is ignored, so true, false and null all lead to the
                // same reload.
                invoke((Boolean) result);

                return unit;
            case 1:
                applyItems((ArrayList) result);
                return unit;
            case 2:

                applyItems((ArrayList) result);
                return unit;

            case 3:

                applyItems((ArrayList) result);
                return unit;

            case 4:

                applyItems((ArrayList) result);
                return unit;

            case 5:

                applyItems((ArrayList) result);
                return unit;

        }
        applyItems((ArrayList) result);
        return unit;
    }
    /**
     * Overload picked by case 0; it ignores its argument and delegates to
     * StreamCatFragment.reloadData.
     */
    public final void invoke(Boolean ignored) {
        this.fragment.reloadData();
    }

    /** Fills the row of this kind, then shows the no-data view while every row is hidden. */
    public final void applyItems(final ArrayList items) {
        // The row is updated first so that the visibility check below sees its new state.
        applyRow(items);
        FragmentHomeBinding home = (FragmentHomeBinding) this.fragment.binding;
        boolean empty = true;
        // Example: if only llPlaylistView is VISIBLE, empty ends false; if all six are GONE or
        // INVISIBLE, empty stays true. outerNestedScrollView is not among the checked views.
        for (View row : new View[]{home.backdropView, home.llOuterRecentMovie, home.llOuterRecentSeries, home.recentWatchMovieView, home.recentWatchSeriesView, home.llPlaylistView}) {
            empty &= row.getVisibility() != View.VISIBLE;
        }
        k_2.setVisible(home.includeNoDataFoundView.noDataLayout, empty);
    }

    public final void applyRow(final ArrayList items) {
        // Kind 1 is recent movies, 2 recent series, 3 the banner slider, 4 playlists and 5
        // recent-watch movies. Any other kind falls through to recent-watch series after the
        // switch.
        switch (this.kind) {
            case 1:
                // Stored before the emptiness check, so a null or empty result also replaces the
                // earlier list that kind 3 reads later.
                this.fragment.selectedCategory = items;

                // noItems is 0 only for a non-empty list; null and empty are handled alike.
                final int noItems = (items==null || items.isEmpty())?1:0;
                if (noItems==0) {
                    k_2.setVisible(((FragmentHomeBinding) fragment.binding).llOuterRecentMovie, true);
                    ArrayList recentMovies = this.fragment.selectedCategory;
                    // Cannot fail here, because the field was just set to this non-empty list.
                    Intrinsics.checkNotNull(recentMovies);
                    // A new ContentAdapter is built on every non-empty result instead of updating
                    // the old one; requireContext throws IllegalStateException when the fragment
                    // is not attached.
                    this.fragment.movieAdapter = new ContentAdapter(recentMovies,this.fragment.requireContext(),"movie", "-1", false,fragment,this.fragment.getApiConfig());

                    ((FragmentHomeBinding) this.fragment.binding).recyclerViewRecentMovie.setAdapter(this.fragment.movieAdapter);
                } else {
                    k_2.setGone(((FragmentHomeBinding) this.fragment.binding).llOuterRecentMovie,true);
                }
                return ;
            case 2:
                // Same pattern as kind 1, keeping the series list in categories for kind 3 to
                // read.
                this.fragment.categories = items;

                final int noSeries = (items==null || items.isEmpty())?1:0;
                if (noSeries==0) {
                    k_2.setVisible(((FragmentHomeBinding) this.fragment.binding).llOuterRecentSeries, true);
                    ArrayList recentSeries = this.fragment.categories;
                    Intrinsics.checkNotNull(recentSeries);

                    this.fragment.seriesAdapter = new ContentAdapter(
                            recentSeries,
                            this.fragment.requireContext(), "series", "-1",
                            false,
                            fragment,
                            this.fragment.getApiConfig());
                    ((FragmentHomeBinding) this.fragment.binding).recyclerViewRecentSeries.setAdapter(this.fragment.seriesAdapter);
                }else {
                    k_2.setGone(((FragmentHomeBinding) this.fragment.binding).llOuterRecentSeries,true);
                }
                return ;
            case 3:
                // Combined list of the given items, or of both stored lists when none were given
                final ArrayList combined = new ArrayList();
                if (items==null || items.isEmpty()) {
                    if(!(this.fragment.selectedCategory==null || this.fragment.selectedCategory.isEmpty())){
                        final ArrayList recentMovies = this.fragment.selectedCategory;
                        Intrinsics.checkNotNull(recentMovies);
                        combined.addAll(recentMovies);
                    }
                    if (!(this.fragment.categories==null || this.fragment.categories.isEmpty())){
                        final ArrayList recentSeries = this.fragment.categories;
                        Intrinsics.checkNotNull(recentSeries);
                        combined.addAll(recentSeries);
                    }
                } else if (!items.isEmpty()) {
                    combined.addAll(items);
                }

                try{
                    // Example: a three-item list shows backdropView and outerNestedScrollView and
                    // passes those three items to setupSlider; a null or empty list only hides
                    // backdropView.
                    if(!((items == null) || items.isEmpty())){
                        k_2.setVisible(((FragmentHomeBinding) this.fragment.binding).backdropView, true);

                        k_2.setVisible(((FragmentHomeBinding) this.fragment.binding).outerNestedScrollView, true);
                        this.fragment.setupSlider(items);
                    }else {
                        k_2.setGone(((FragmentHomeBinding) this.fragment.binding).backdropView, true);
                    }
                }catch (final Exception e){
                    k_2.setGone(((FragmentHomeBinding) this.fragment.binding).backdropView, true);
                }
                return ;
            case 4:
                // Stored even when null or empty; the adapter update below reads this field, not
                // items.
                this.fragment.pendingItems = items;
                final int noPlaylists = (items==null || items.isEmpty())?1:0;
                if (noPlaylists==0) {
                    k_2.setVisible(((FragmentHomeBinding) this.fragment.binding).llPlaylistView, true);

                    // The PlaylistAdapter and its vertical LinearLayoutManager are created once
                    // and then reused, so later results only replace the list through updateList.
                    if (this.fragment.scrollHelper == null) {
                        fragment.scrollHelper = new PlaylistAdapter(this.fragment.requireContext(),  "playlist",this.fragment.getApiConfig(), this.fragment);
                        final FragmentHomeBinding home = (FragmentHomeBinding) this.fragment.binding;
                        home.recyclerViewPlaylist.setLayoutManager(new LinearLayoutManager(this.fragment.getContext(), LinearLayoutManager.VERTICAL, false));
                        ((FragmentHomeBinding) this.fragment.binding).recyclerViewPlaylist.setAdapter(fragment.scrollHelper);
                    }
                    PlaylistAdapter playlistAdapter = this.fragment.scrollHelper;
                    // Non-null at this point, because the block above assigns it whenever it was
                    // null.
                    if (playlistAdapter != null) {
                        // pendingItems equals the non-empty items on this path; the empty-list
                        // fallback covers a null field.
                        playlistAdapter.updateList(this.fragment.pendingItems==null?new ArrayList():this.fragment.pendingItems);
                    }


                } else {
                    k_2.setGone(((FragmentHomeBinding) this.fragment.binding).llPlaylistView,true);
                }
                return ;
            case 5:
                final int noRecentMovies = (items==null || items.isEmpty())?1:0;
                if (noRecentMovies==0) {
                    // The heading text changes only when the stored login_type equals the literal
                    // compared here. When the preferences object is null or the key is absent, the
                    // default string is used, and it never matches. In no case is the text reset.
                    if (Intrinsics.areEqual("xtream code m3u", AppPreferences.preferences!=null ? AppPreferences.preferences.getString("login_type", "xtream code api") : "xtream code api")) {
                        ((FragmentHomeBinding) this.fragment.binding).textContinueWatch.setText(this.fragment.getString(R.string.continues_watch));
                    }
                    k_2.setVisible(((FragmentHomeBinding) this.fragment.binding).recentWatchMovieView, true);
                    final Context context = this.fragment.getContext();
                    // No adapter is built when this.fragment.getContext() returns null, but the view state
                    // set just above still applies.
                    if(context!=null){
                        // Unlike kinds 1 and 2, this adapter is given items directly, and no list
                        // field of the fragment is updated.
                        this.fragment.recentMovieAdapter = new ContentAdapter(
                                items,
                                context,
                                "recent_watch_movie",
                                "-4",
                                false,
                                fragment,
                                this.fragment.getApiConfig());

                        ((FragmentHomeBinding) this.fragment.binding).recyclerViewRecentWatchMovie.setAdapter(this.fragment.recentMovieAdapter);

                    }

                } else {
                    k_2.setGone(((FragmentHomeBinding) this.fragment.binding).recentWatchMovieView,true);
                }
                return ;
        }
        // Reached for any kind other than 1 to 5, including 0 if applyRow is called directly.
        // Example: kind 6 with a two-item list shows recentWatchSeriesView and sets a new
        // recent_watch_series adapter.
        final int noRecentSeries = (items==null || items.isEmpty())?1:0;
        if (noRecentSeries==0) {
            k_2.setVisible(((FragmentHomeBinding) this.fragment.binding).recentWatchSeriesView, true);
            // Uses requireContext, so unlike kind 5 it throws when the fragment has no context
            // instead of skipping the adapter.
            this.fragment.recentSeriesAdapter = new ContentAdapter(items,this.fragment.requireContext(),  "recent_watch_series", "-4", false, fragment, this.fragment.getApiConfig());

            ((FragmentHomeBinding) this.fragment.binding).recyclerViewRecentWatchSeries.setAdapter(fragment.recentSeriesAdapter);
        }else {
            k_2.setGone(((FragmentHomeBinding) this.fragment.binding).recentWatchSeriesView,true);
        }
        return ;
    }
}
