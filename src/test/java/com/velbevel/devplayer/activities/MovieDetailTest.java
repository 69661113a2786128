/*
 * Drives the movie detail screen against two local HttpServers, one from PortalServer and one from
 * TmdbServer. Their addresses and an API key are published as system properties before each test
 * and cleared after it. Most tests first seed a saved user and three movies through
 * savedLoginWithMovies. They then open MovieDetailActivity either by tapping a movie in the
 * dashboard's home row or directly through open. Other tests skip the network and call
 * MovieDetailHandler.invoke with hand-built data, to check how TMDB info is merged and how the
 * related row is filtered.
 */
package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.ContentAdapter;
import app.binding.DashboardBinding;
import app.generated.MovieDetailHandler;
import app.multiuser.ui.StreamCatFragment;

import com.google.android.material.internal.k_2;
import com.sun.net.httpserver.HttpServer;
import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.tmdb.models.GenreModel;
import com.velbevel.devplayer.tmdb.models.TMDBCastModel;
import com.velbevel.devplayer.tmdb.models.TMDBCastResponse;
import com.velbevel.devplayer.tmdb.models.TMDBInfoModel;

import dao.StreamDao;
import prefs.AppPreferences;
import repository.StreamRepository;
import repository.UserRepository;
import utils.AppHelper;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import portal.PortalServer;
import tmdb.TmdbServer;

/** The movie detail (J7) on the portal and TMDB stand-ins (stubs/portal, stubs/tmdb). */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailTest {
    /**
     * Both are started in startStandIns and stopped in stopStandIns, so every test gets fresh
     * servers on new ports.
     */
    private HttpServer portal;
    private HttpServer tmdb;

    @Before
    public void startStandIns() throws Exception {
        // Picasso's provider does not run under Robolectric: give it an instance whose image
        // loads fail at once instead of going to the network.
        try {
            // Picasso allows its singleton to be set only once per process, hence the catch below.
            // The handler claims every request and its load always throws, so image loads fail
            // without any network access.
            Picasso.setSingletonInstance(new Picasso.Builder(AppActivity.instance).addRequestHandler(new RequestHandler() {
                @Override
                public boolean canHandleRequest(Request data) {
                    return true;
                }

                @Override
                public Result load(Request request, int networkPolicy) throws IOException {
                    throw new IOException("no images in tests");
                }
            }).build());
        } catch (IllegalStateException alreadySet) {
            // an earlier test of this class set it
        }
        // Port 0 picks free ports, and the property values are built from the ports actually
        // bound.
        portal = PortalServer.start(0);
        tmdb = TmdbServer.start(0);
        System.setProperty("portal_override_url", "http://127.0.0.1:" + portal.getAddress().getPort());
        System.setProperty("tmdb_override_url", "http://127.0.0.1:" + tmdb.getAddress().getPort());
        System.setProperty("tmdb_api_key", "test-tmdb-key");
    }

    @After
    public void stopStandIns() {
        portal.stop(0);
        tmdb.stop(0);
        System.clearProperty("portal_override_url");
        System.clearProperty("tmdb_override_url");
        System.clearProperty("tmdb_api_key");
    }

    /**
     * Builds a bare movie model with only id, name, type "movie" and category set; all other
     * fields keep their defaults.
     */
    private static StreamDataModel movie(String id, String name, String categoryId) {
        StreamDataModel model = new StreamDataModel();
        model.setStreamId(id);
        model.setName(name);
        model.setStreamType("movie");
        model.setCategoryId(categoryId);
        return model;
    }

    /** A saved login of demo on the portal stand-in, and its movies as the import stores them. */
    private static void savedLoginWithMovies() {
        String url = System.getProperty("portal_override_url");
        // The user row is saved first so that its generated id can be written as userId to k_2.k
        // and AppPreferences before the movies are stored.
        long id = new UserRepository(AppActivity.instance).saveUser(new MultiUserDBModel(null, "demo", "demo", "demo123", url, "4102358400"));
        k_2.k.edit().putString("username", "demo").putString("password", "demo123").putString("url", url).putString("userId", String.valueOf(id)).commit();
        // The movies are then inserted under the id that AppHelper reports. Two of them (201 and
        // 202) share category 10 and one is in category 11, which the related-row checks depend
        // on.
        AppPreferences.preferences.edit().putString("userId", String.valueOf(id)).commit();
        ((StreamDao) AppActivity.instance.component.streamDaoProvider.get()).insert(new AppHelper(AppActivity.instance).getUserId(),
                Arrays.asList(movie("201", "Fast Road", "10"), movie("202", "Night Chase", "10"), movie("203", "The Long Weekend", "11")));
    }

    /**
     * Polls up to 200 times, 25 ms apart, idling the main looper each round, and asserts the
     * condition at the end, so a condition still false after about 5 s fails the test here.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String text(MovieDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Searches the view tree depth-first for the RecyclerView whose adapter is the given one, and
     * returns null if none matches.
     */
    private static RecyclerView listWith(View view, RecyclerView.Adapter adapter) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() == adapter) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = listWith(((ViewGroup) view).getChildAt(i), adapter);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Opens the screen directly with the extras the dashboard sends (model, type "movie" and a
     * category_id of "-1"), skipping the home row.
     */
    private static MovieDetailActivity open(StreamDataModel model) {
        Intent intent = new Intent(AppActivity.instance, MovieDetailActivity.class).putExtra("model", model).putExtra("type", "movie").putExtra("category_id", "-1");
        return Robolectric.buildActivity(MovieDetailActivity.class, intent).setup().get();
    }

    @Test
    public void aMovieTappedOnHomeShowsPortalInfoAndTmdbCastFavouritesAndPlays() throws Exception {
        savedLoginWithMovies();
        // Clicking the info layout puts StreamCatFragment in the container. Its movie row fills
        // from the stored movies asynchronously, hence the wait for three items.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ((DashboardBinding) dashboard.getBinding()).menuBinding.infoLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StreamCatFragment home = (StreamCatFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> home.movieAdapter != null && home.movieAdapter.getItemCount() == 3);
        RecyclerView row = listWith(home.getView(), home.movieAdapter);
        // The row is measured and laid out at 1080 by 600 so that it creates view holders the test
        // can click.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 1080, 600);
        // The adapter's order is not assumed; the loop looks up the position that holds stream
        // 202.
        int position = -1;
        for (int i = 0; i < home.movieAdapter.getItemCount(); i++) {
            if (((StreamDataModel) home.movieAdapter.items.get(i)).getStreamId().equals("202")) {
                position = i;
            }
        }
        row.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent detail = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(MovieDetailActivity.class.getName(), detail.getComponent().getClassName());
        MovieDetailActivity screen = Robolectric.buildActivity(MovieDetailActivity.class, detail).setup().get();

        // the portal's info, then TMDB's cast and overview where the portal has none
        waitFor(() -> Math.abs(((RatingBar) screen.findViewById(R.id.ratingBar)).getRating() - 3.2f) < 0.01f);
        assertEquals("Night Chase", text(screen, R.id.tvName));
        assertEquals("Ilya Brandt", text(screen, R.id.tvDirector));
        assertEquals("Action, Thriller", text(screen, R.id.tvGenre));
        assertEquals("2022-11-04", text(screen, R.id.tvReleaseDate));
        // The cast adapter is set only after the TMDB response arrives, so it is awaited
        // separately from the portal fields above.
        waitFor(() -> ((RecyclerView) screen.findViewById(R.id.castRecyclerView)).getAdapter() != null);
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.castRecyclerView)).getAdapter().getItemCount());
        assertEquals("Sam Ortega, Nina Park", text(screen, R.id.tvCast));
        assertEquals("A night-shift detective follows a getaway driver through a city that never sleeps.", text(screen, R.id.tvMovieDescription));
        assertEquals("01:44:00", text(screen, R.id.tvDuration));

        // the related row: the category's other movie only
        waitFor(() -> ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter() != null);
        ContentAdapter related = (ContentAdapter) ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter();
        // Of the two movies in category 10, only 201 remains once 202, the movie being shown, is
        // left out.
        assertEquals(1, related.getItemCount());
        assertEquals("201", ((StreamDataModel) related.items.get(0)).getStreamId());

        // the heart: the movie shows in the favourites category
        screen.findViewById(R.id.ivFavouriteHeart).performClick();
        waitFor(() -> screen.isFavourite);
        // Favourites are read back through the view model's own repository, under the FAVORITES
        // category.
        StreamRepository streams = screen.getViewModel().streamRepository;
        ArrayList<StreamDataModel> favourites = streams.getStreams("movie", StreamRepository.FAVORITES, null);
        assertEquals(1, favourites.size());
        assertEquals("202", favourites.get(0).getStreamId());
        assertTrue(screen.findViewById(R.id.ivFavouriteHeart).isSelected());

        // no trailer for this movie: it says so
        screen.findViewById(R.id.btnTrailer).performClick();
        assertEquals(screen.getString(R.string.no_trailer_error), ShadowToast.getTextOfLatestToast());

        // play: no offline copy, so the player streams the movie's URL
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // nothing else is expected
        }
        // The preceding loop emptied the started-activity queue, so the next peek can only see the
        // player intent.
        screen.findViewById(R.id.ivPlay).performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.velbevel.devplayer.players.exo.StreamExoIJKPlayerActivity", play.getComponent().getClassName());
        // The data URL is the portal address followed by /movie/user/password/id and an extension;
        // only the part up to the dot is checked.
        assertTrue(play.getDataString(), play.getDataString().startsWith(System.getProperty("portal_override_url") + "/movie/demo/demo123/202."));
        assertEquals("202", ((StreamDataModel) play.getParcelableExtra("model")).getStreamId());
        assertEquals("10", play.getStringExtra("category_id"));
        assertEquals("movie", play.getStringExtra("type"));

        // a second tap plays once more, and once only
        screen.findViewById(R.id.ivPlay).performClick();
        // The wait relies on the screen dropping its playbackInfo observer once the observer has
        // fired. After that, exactly one more player intent with the same URL must be queued.
        waitFor(() -> !screen.getViewModel().playbackInfo.hasObservers());
        assertEquals(play.getDataString(), shadowOf(screen).getNextStartedActivity().getDataString());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void tmdbFillsOnlyWhatThePortalLeftEmpty() throws Exception {
        savedLoginWithMovies();
        // Movie 999 gets a director, rating and description from the portal side up front; the
        // TMDB info handed in later carries its own values for all three.
        StreamDataModel model = movie("999", "Unknown To Tmdb", "10");
        model.setDirector("Portal Director");
        model.setRating("6");
        model.setDescription("Portal description");
        MovieDetailActivity screen = open(model);
        // Waits until the portal rating shows, so the hand-fed TMDB info is merged after the
        // portal load rather than before it.
        waitFor(() -> ((RatingBar) screen.findViewById(R.id.ratingBar)).getRating() > 0f);
        TMDBInfoModel info = new TMDBInfoModel();
        info.director = "TMDB Director";
        info.releaseDate = "2020-01-01";
        info.overview = "TMDB overview";
        info.runtime = 90;
        info.voteAverage = 8.0;
        info.genres = new ArrayList<>(Arrays.asList(new GenreModel("Drama"), new GenreModel("Crime")));
        info.credits = new TMDBCastResponse(new ArrayList<>(Arrays.asList(new TMDBCastModel("Ann Lee", "Kate", null))));
        // MovieDetailHandler with argument 0 receives the TMDBInfoModel directly, without going
        // through the TMDB server.
        new MovieDetailHandler(screen, 0).invoke(info);
        assertEquals("Portal Director", model.getDirector());
        assertEquals("Portal description", model.getDescription());
        // The portal rating "6" shows as 3 stars, not TMDB's 8.0. Release date, genres, cast and
        // runtime come from TMDB because the portal left them empty, so a runtime of 90 becomes
        // 01:30:00.
        assertEquals(3f, ((RatingBar) screen.findViewById(R.id.ratingBar)).getRating(), 0.01f);
        assertEquals("2020-01-01", text(screen, R.id.tvReleaseDate));
        assertEquals("Drama, Crime", text(screen, R.id.tvGenre));
        assertEquals("Ann Lee", text(screen, R.id.tvCast));
        assertEquals("01:30:00", text(screen, R.id.tvDuration));
    }

    @Test
    public void theRelatedRowLeavesOutTheMovieShown() throws Exception {
        savedLoginWithMovies();
        MovieDetailActivity screen = open(movie("202", "Night Chase", "10"));
        // With argument 3 the handler takes a movie list and fills the related row. The list
        // includes the shown movie 202, so two of the three entries remain.
        new MovieDetailHandler(screen, 3).invoke(new ArrayList<>(Arrays.asList(movie("202", "Night Chase", "10"), movie("201", "Fast Road", "10"), movie("205", "Other", "10"))));
        ContentAdapter related = (ContentAdapter) ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter();
        assertEquals(2, related.getItemCount());
        for (Object item : related.items) {
            assertFalse("202".equals(((StreamDataModel) item).getStreamId()));
        }
        // A list holding only the shown movie leaves nothing, so the empty-state text shows and
        // the list is hidden.
        new MovieDetailHandler(screen, 3).invoke(new ArrayList<>(Arrays.asList(movie("202", "Night Chase", "10"))));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvNoRelatedMoviesFound).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void aMovieWithATrailerOpensItFullScreen() throws Exception {
        savedLoginWithMovies();
        MovieDetailActivity screen = open(movie("201", "Fast Road", "10"));
        // The director text for movie 201 is awaited as the sign that its portal info, including
        // the trailer id, has arrived.
        waitFor(() -> text(screen, R.id.tvDirector).equals("Mara Quinn"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnTrailer).getVisibility());
        screen.findViewById(R.id.btnTrailer).performClick();
        Intent trailer = shadowOf(screen).getNextStartedActivity();
        assertEquals(YouTubePlayerActivity.class.getName(), trailer.getComponent().getClassName());
        assertEquals("fR0adTrl01x", trailer.getStringExtra("youtube_trailer"));
    }

    @Test
    public void theHeartTogglesTheFavouriteBackOff() throws Exception {
        savedLoginWithMovies();
        MovieDetailActivity screen = open(movie("201", "Fast Road", "10"));
        // favouriteStatus receiving a value shows that the initial lookup has finished, so
        // isFavourite can now be checked as false.
        waitFor(() -> screen.getViewModel().favouriteStatus.getValue() != null);
        assertFalse(screen.isFavourite);
        screen.findViewById(R.id.ivFavouriteHeart).performClick();
        waitFor(() -> screen.isFavourite);
        screen.findViewById(R.id.ivFavouriteHeart).performClick();
        waitFor(() -> !screen.isFavourite);
        // After two taps the favourites category is empty again, while favouriteStatus still holds
        // a value.
        assertTrue(screen.getViewModel().streamRepository.getStreams("movie", StreamRepository.FAVORITES, null).isEmpty());
        assertNotNull(screen.getViewModel().favouriteStatus.getValue());
    }
}
