/*
 * Writes one payload per call into the movie detail screen owned by MovieDetailActivity: TMDB
 * metadata, the stream's own details, a favourite flag, or a list of related items. invoke
 * switches on the fixed kind and handles the payload inline, except kind 1, which it hands to
 * bindStreamDetails. Every branch reads and writes state on the shared activity, such as binding,
 * streamData, backdropList, isFavourite, youTubePlayer and popUpHelper. Each use of binding reads
 * the field again and throws when it is null. Kind 0 writes a TMDB value only where
 * activity.streamData still has that field empty, so values already on streamData are kept. Every
 * branch that completes returns kotlin.Unit.
 */
package app.generated;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DetailActionsBinding;
import app.binding.LoginLayoutBinding;
import app.binding.PosterCardBinding;

import com.bumptech.glide.c_2;
import com.velbevel.devplayer.activities.MovieDetailActivity;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.tmdb.models.GenreModel;
import com.velbevel.devplayer.tmdb.models.TMDBCastModel;
import com.velbevel.devplayer.tmdb.models.TMDBCastResponse;
import com.velbevel.devplayer.tmdb.models.TMDBInfoModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import adapters.CastAdapter;
import adapters.ContentAdapter;
import helpers.ApiConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * A single handler for four payload shapes, chosen by kind. 0 takes a TMDBInfoModel, 1 a
 * StreamDataModel, 2 a Boolean, and any other value an ArrayList of StreamDataModel. The cast of
 * value in invoke depends entirely on kind matching what the caller passes.
 */
public final class MovieDetailHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * Selects the branch of invoke: 0 for TMDB info, 1 for stream details, 2 for the favourite
     * flag, and any other value for the related list. It is final and set once in the constructor,
     * so one instance always handles the same payload shape.
     */
    public final int kind;
    /**
     * Holds all the state this handler reads and changes; apart from kind, the handler keeps
     * nothing of its own. Views are reached through activity.binding, which is read again before
     * each use.
     */
    public final MovieDetailActivity activity;

    /**
     * kind is fixed per instance. A handler built with one kind must only receive that kind's
     * payload, or the cast in invoke fails with ClassCastException.
     */
    public MovieDetailHandler(MovieDetailActivity activity, int kind) {
        // Passes arity 1 to the Kotlin Lambda base, matching the single argument that
        // Function1.invoke takes.
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Handles kind 1. It first passes the info progress bar to setGone. It then goes through seven
     * text fields in a fixed order: director, duration, rating, release date, genre, cast and
     * description. Each non-empty field is written to its view and counted, and the trailer and
     * backdrop steps run between cast and description. The count decides the setDetailsVisible
     * argument at the end. A null model skips all of this and takes the block after the try
     * instead.
     */
    private void bindStreamDetails(Object value) {
        // A cast of null succeeds, so a null model reaches the else branch further down instead of
        // failing here.
        StreamDataModel it = (StreamDataModel) value;
        MovieDetailActivity movieDetailActivity = this.activity;
        LoginLayoutBinding loginLayoutBinding = movieDetailActivity.binding;
        // A null binding ends in "throw null", which raises NullPointerException if throwUninitializedPropertyAccessException returns.
        // Every later read of binding repeats this check because the field is read afresh each
        // time.
        if (loginLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This runs before the model's null test, so the progress bar goes to setGone on every
        // path. The null-model block passes it again.
        com.google.android.material.internal.k_2.setGone(((ProgressBar) ((PosterCardBinding) loginLayoutBinding.includeInfo).progressBar), true);
        // unit doubles as a marker. It stays Unit.INSTANCE when a model was given and becomes null
        // only in the else branch, and that is how the block after the try knows the model was
        // null. An exception inside the try leaves it non-null, so that block is skipped in that
        // case too.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (it != null) {
            // The trailer is copied to the activity's own streamData before the try, so it is
            // stored even if a later step throws. When streamData is null the copy is skipped, and
            // the rest still reads from the model.
            StreamDataModel streamDataModel = movieDetailActivity.streamData;
            if (streamDataModel != null) {
                streamDataModel.setYoutubeTrailer(it.getYoutubeTrailer());
            }
            try {
                String director = it.getDirector();
                // Counts filled text fields. At most seven steps add to it, so it ranges from 0 to
                // 7. The trailer and backdrop steps never change it.
                int detailsFilledCount = 0;
                if (!(director == null || director.length() == 0)) {
                    LoginLayoutBinding directorBinding = movieDetailActivity.binding;
                    if (directorBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((PosterCardBinding) directorBinding.includeInfo).directorText.setText(it.getDirector());
                    // Assigning 1 gives the same result as incrementing, because director is the
                    // first field counted and the count starts at 0.
                    detailsFilledCount = 1;
                } else if (!c_2.isTv(movieDetailActivity)) {
                    LoginLayoutBinding directorRowBinding = movieDetailActivity.binding;
                    if (directorRowBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    com.google.android.material.internal.k_2.setGone(((PosterCardBinding) directorRowBinding.includeInfo).ratingRow, true);
                }
                String duration = it.getDuration();
                if (!(duration == null || duration.length() == 0)) {
                    LoginLayoutBinding durationBinding = movieDetailActivity.binding;
                    if (durationBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((PosterCardBinding) durationBinding.includeInfo).durationText.setText(it.getDuration());
                    detailsFilledCount++;
                } else if (!c_2.isTv(movieDetailActivity)) {
                    LoginLayoutBinding durationRowBinding = movieDetailActivity.binding;
                    if (durationRowBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    com.google.android.material.internal.k_2.setGone(((PosterCardBinding) durationRowBinding.includeInfo).genreRow, true);
                }
                String rating = it.getRating();
                if (!(rating == null || rating.length() == 0)) {
                    // When the rating contains a comma, it is replaced by a dot
                    // before parseRating reads the value. The RatingBar receives half of parseRating's result.
                    if (kotlin.text.StringsKt.contains(rating, ",", false)) {
                        rating = kotlin.text.StringsKt.replace(rating, ",", ".", false);
                    }
                    float ratingValue = c_2.parseRating(rating) / 2;
                    LoginLayoutBinding ratingBinding = movieDetailActivity.binding;
                    if (ratingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RatingBar) ((PosterCardBinding) ratingBinding.includeInfo).ratingBar).setRating(ratingValue);
                    // passwordInput is cast to a second RatingBar and null-checked, so a layout
                    // without it updates only the first bar.
                    RatingBar secondRatingBar = (RatingBar) ratingBinding.passwordInput;
                    if (secondRatingBar != null) {
                        secondRatingBar.setRating(ratingValue);
                    }
                    detailsFilledCount++;
                } else {
                    LoginLayoutBinding ratingRowBinding = movieDetailActivity.binding;
                    if (ratingRowBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    com.google.android.material.internal.k_2.setGone(((PosterCardBinding) ratingRowBinding.includeInfo).actorRow, true);
                }
                String releaseDate = it.getReleaseDate();
                if (!(releaseDate == null || releaseDate.length() == 0)) {
                    LoginLayoutBinding releaseDateBinding = movieDetailActivity.binding;
                    if (releaseDateBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) ((PosterCardBinding) releaseDateBinding.includeInfo).overlayBottom).setText(it.getReleaseDate());
                    detailsFilledCount++;
                } else if (!c_2.isTv(movieDetailActivity)) {
                    LoginLayoutBinding overlayBinding = movieDetailActivity.binding;
                    if (overlayBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    com.google.android.material.internal.k_2.setGone(((LinearLayout) ((PosterCardBinding) overlayBinding.includeInfo).overlay), true);
                }
                String genre = it.getGenre();
                if (!(genre == null || genre.length() == 0)) {
                    LoginLayoutBinding genreBinding = movieDetailActivity.binding;
                    if (genreBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // castRow is passed to setVisible before the genre text goes into plotText. No
                    // other filled field in this method passes its row to setVisible.
                    com.google.android.material.internal.k_2.setVisible(((PosterCardBinding) genreBinding.includeInfo).castRow, true);
                    ((PosterCardBinding) genreBinding.includeInfo).plotText.setText(it.getGenre());
                    detailsFilledCount++;
                } else if (!c_2.isTv(movieDetailActivity)) {
                    LoginLayoutBinding hiddenGenreBinding = movieDetailActivity.binding;
                    if (hiddenGenreBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    com.google.android.material.internal.k_2.setGone(((PosterCardBinding) hiddenGenreBinding.includeInfo).castRow, true);
                }
                String cast = it.getCast();
                if (!(cast == null || cast.length() == 0)) {
                    LoginLayoutBinding castBinding = movieDetailActivity.binding;
                    if (castBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((PosterCardBinding) castBinding.includeInfo).yearText.setText(it.getCast());
                    detailsFilledCount++;
                } else if (!c_2.isTv(movieDetailActivity)) {
                    LoginLayoutBinding castRowBinding = movieDetailActivity.binding;
                    if (castRowBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    com.google.android.material.internal.k_2.setGone(((PosterCardBinding) castRowBinding.includeInfo).detailsLayout, true);
                }
                String youtubeTrailer = it.getYoutubeTrailer();
                if (!(youtubeTrailer == null || youtubeTrailer.length() == 0)) {
                    LoginLayoutBinding trailerBinding = movieDetailActivity.binding;
                    if (trailerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // With a trailer, layoutWatchTrailer and titleView are passed to setVisible.
                    // Each is null-checked, as are includeFavPlaylistTrailerLayout itself and the
                    // player pieces in the branch below.
                    DetailActionsBinding trailerActions = (DetailActionsBinding) trailerBinding.includeFavPlaylistTrailerLayout;
                    if (trailerActions != null) {
                        LinearLayout trailerLayout = trailerActions.layoutWatchTrailer;
                        if (trailerLayout != null) {
                            com.google.android.material.internal.k_2.setVisible(trailerLayout, true);
                        }
                    }
                    TextView titleView = trailerBinding.titleView;
                    if (titleView != null) {
                        com.google.android.material.internal.k_2.setVisible(titleView, true);
                    }
                    // setupTrailer runs only when c_2.isTv is false for the activity. The same test
                    // gates the empty-field branches of director, duration, release date, genre
                    // and cast.
                    if (!c_2.isTv(movieDetailActivity)) {
                        movieDetailActivity.setupTrailer();
                    }
                } else {
                    // Without a trailer, titleView, layoutWatchTrailer, the player view held in
                    // serverSpinner, layoutPlay and footnoteView are all passed to setGone. A
                    // player handle already on the activity is also paused.
                    LoginLayoutBinding noTrailerBinding = movieDetailActivity.binding;
                    if (noTrailerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView hiddenTitleView = noTrailerBinding.titleView;
                    if (hiddenTitleView != null) {
                        com.google.android.material.internal.k_2.setGone(hiddenTitleView, true);
                    }
                    DetailActionsBinding hiddenTrailerActions = (DetailActionsBinding) noTrailerBinding.includeFavPlaylistTrailerLayout;
                    if (hiddenTrailerActions != null) {
                        LinearLayout hiddenTrailerLayout = hiddenTrailerActions.layoutWatchTrailer;
                        if (hiddenTrailerLayout != null) {
                            com.google.android.material.internal.k_2.setGone(hiddenTrailerLayout, true);
                        }
                    }
                    YouTubePlayerView youTubePlayerView = (YouTubePlayerView) noTrailerBinding.serverSpinner;
                    if (youTubePlayerView != null) {
                        com.google.android.material.internal.k_2.setGone(youTubePlayerView, true);
                    }
                    DetailActionsBinding playActions = (DetailActionsBinding) noTrailerBinding.includeFavPlaylistTrailerLayout;
                    if (playActions != null) {
                        LinearLayout playLayout = playActions.layoutPlay;
                        if (playLayout != null) {
                            com.google.android.material.internal.k_2.setGone(playLayout, true);
                        }
                    }
                    com.google.android.material.internal.k_2.setGone(noTrailerBinding.footnoteView, true);
                    // youTubePlayer is null-checked, so pause is called only on a handle that
                    // exists.
                    youtube.PlayerHandle playerHandle = movieDetailActivity.youTubePlayer;
                    if (playerHandle != null) {
                        playerHandle.pause();
                    }
                }
                String backdropPath = it.getBackdropPath();
                if (!(backdropPath == null || backdropPath.length() == 0)) {
                    // clear empties the old list object before the field points at a new list, so
                    // any code still holding the old reference sees it empty.
                    movieDetailActivity.backdropList.clear();
                    // backdropPath is split on "," by a Regex. The resulting collection
                    // becomes the new backdrop list before loadBackdrop runs.
                    String[] backdrops = new kotlin.text.Regex(",").split(backdropPath, 0).toArray(new String[0]);
                    movieDetailActivity.backdropList = new ArrayList<>(Arrays.asList(Arrays.copyOf(backdrops, backdrops.length)));
                    movieDetailActivity.loadBackdrop();
                }
                String coverBig = it.getCoverBig();
                // The fallbacks apply only while the list is empty, which gives the priority
                // backdropPath, then coverBig, then streamIcon. Once coverBig is added, the
                // streamIcon test fails. loadBackdrop is called only in the backdropPath branch.
                if (!(coverBig == null || coverBig.length() == 0) && movieDetailActivity.backdropList.isEmpty()) {
                    String coverBigValue = it.getCoverBig();
                    movieDetailActivity.backdropList.add(coverBigValue != null ? coverBigValue : "");
                }
                String streamIcon = it.getStreamIcon();
                if (!(streamIcon == null || streamIcon.length() == 0) && movieDetailActivity.backdropList.isEmpty()) {
                    String streamIconValue = it.getStreamIcon();
                    movieDetailActivity.backdropList.add(streamIconValue != null ? streamIconValue : "");
                }
                // setupBackdropPager runs in every case. When all three image sources are empty,
                // backdropList still holds whatever the activity had before this call.
                movieDetailActivity.setupBackdropPager();
                // Description falls back to plot only when description is null or empty. Kind 0
                // applies the TMDB overview only when both plot and description are empty.
                String description = it.getDescription();
                if (description == null || description.length() == 0) {
                    String plot = it.getPlot();
                    if (!(plot == null || plot.length() == 0)) {
                        description = plot;
                    }
                }
                if (!(description == null || description.length() == 0)) {
                    detailsFilledCount++;
                    LoginLayoutBinding captionBinding = movieDetailActivity.binding;
                    if (captionBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    captionBinding.captionView.setText(description);
                } else {
                    LoginLayoutBinding dividerBinding = movieDetailActivity.binding;
                    if (dividerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // With no description or plot, only the divider goes to setGone; captionView
                    // is left as it was.
                    com.google.android.material.internal.k_2.setGone(((PosterCardBinding) dividerBinding.includeInfo).divider, true);
                }
                // The argument is true only when nothing was counted. A model with just a
                // description gives a count of 1 and passes false. A model with every text field
                // empty gives 0 and passes true.
                movieDetailActivity.setDetailsVisible(detailsFilledCount < 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            unit = null;
        }
        if (unit == null) {
            // This is reached only for a null model. formLayout and the progress bar are both
            // passed to setGone.
            LoginLayoutBinding formBinding = movieDetailActivity.binding;
            if (formBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // leftPanel is held in a variable named formLayout and is null-checked before it goes
            // to setGone.
            LinearLayout formLayout = formBinding.leftPanel;
            if (formLayout != null) {
                com.google.android.material.internal.k_2.setGone(formLayout, true);
            }
            com.google.android.material.internal.k_2.setGone(((ProgressBar) ((PosterCardBinding) formBinding.includeInfo).progressBar), true);
        }
    }

    /**
     * Casts value to the shape that kind expects. Every branch that completes returns Unit. The
     * only early exits are exceptions: a null binding, a null Boolean for kind 2, an uninitialised
     * popUpHelper, or a null streamData when the related branch compares ids.
     */
    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MovieDetailActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                {
                // Kind 0 fills gaps from TMDB data, and a null infoModel changes nothing. The cast
                // list step runs whenever infoModel is set. Every later step needs
                // activity.streamData and writes a TMDB value only where the stream field is null
                // or empty. It stores that value on streamData and shows it in the same view kind
                // 1 would use.
                TMDBInfoModel infoModel = (TMDBInfoModel) value;
                if (infoModel != null) {
                    TMDBCastResponse credits = infoModel.getCredits();
                    // credits may be null. castList is then null as well, and the cast
                    // RecyclerView goes to setGone in the else branch.
                    ArrayList<TMDBCastModel> castList = credits != null ? credits.getCastList() : null;
                    if (!(castList == null || castList.isEmpty())) {
                        LoginLayoutBinding castListBinding = activity.binding;
                        if (castListBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        com.google.android.material.internal.k_2.setVisible(((RecyclerView) castListBinding.castRecyclerView), true);
                        LoginLayoutBinding layoutManagerBinding = activity.binding;
                        if (layoutManagerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) layoutManagerBinding.castRecyclerView).setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                        // A new CastAdapter and CastClickHandler are built on each kind 0 call,
                        // and setAdapter replaces any adapter set earlier.
                        CastAdapter adapter = new CastAdapter(activity, castList, new CastClickHandler(activity, 0));
                        LoginLayoutBinding adapterBinding = activity.binding;
                        if (adapterBinding != null) {
                            ((RecyclerView) adapterBinding.castRecyclerView).setAdapter(adapter);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        LoginLayoutBinding emptyCastBinding = activity.binding;
                        if (emptyCastBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        com.google.android.material.internal.k_2.setGone(((RecyclerView) emptyCastBinding.castRecyclerView), true);
                    }
                    // When streamData is null, only the cast list step above takes effect.
                    StreamDataModel streamDataModel = activity.streamData;
                    if (streamDataModel != null) {
                        String releaseDate = streamDataModel.getReleaseDate();
                        if (releaseDate == null || releaseDate.length() == 0) {
                            String tmdbReleaseDate = infoModel.getReleaseDate();
                            if (!(tmdbReleaseDate == null || tmdbReleaseDate.length() == 0)) {
                                // The date is written back to streamData first, so a later kind 0
                                // call sees the field filled and skips this step.
                                streamDataModel.setReleaseDate(infoModel.getReleaseDate());
                                LoginLayoutBinding releaseDateBinding = activity.binding;
                                if (releaseDateBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((TextView) ((PosterCardBinding) releaseDateBinding.includeInfo).overlayBottom).setText(infoModel.getReleaseDate());
                                LoginLayoutBinding overlayBinding = activity.binding;
                                if (overlayBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                com.google.android.material.internal.k_2.setVisible(((LinearLayout) ((PosterCardBinding) overlayBinding.includeInfo).overlay), true);
                            }
                        }
                        String director = streamDataModel.getDirector();
                        if (director == null || director.length() == 0) {
                            String tmdbDirector = infoModel.getDirector();
                            if (!(tmdbDirector == null || tmdbDirector.length() == 0)) {
                                streamDataModel.setDirector(infoModel.getDirector());
                                LoginLayoutBinding directorBinding = activity.binding;
                                if (directorBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextView directorText = ((PosterCardBinding) directorBinding.includeInfo).directorText;
                                String directorValue = infoModel.getDirector();
                                directorText.setText(directorValue == null ? "" : directorValue);
                                LoginLayoutBinding directorRowBinding = activity.binding;
                                if (directorRowBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                com.google.android.material.internal.k_2.setVisible(((PosterCardBinding) directorRowBinding.includeInfo).ratingRow, true);
                            }
                        }
                        String genre = streamDataModel.getGenre();
                        if (genre == null || genre.length() == 0) {
                            // Genre names are joined with ", " in list order. For example, TMDB
                            // genres Action and Drama give "Action, Drama". Entries whose name is
                            // null or empty are not added.
                            Iterable<GenreModel> genres = infoModel.getGenres();
                            String genreNames;
                            if (genres != null) {
                                genreNames = "";
                                int index = 0;
                                for (GenreModel genreModel : genres) {
                                    String name = genreModel.getName();
                                    if (!(name == null || name.length() == 0)) {
                                        if (index == 0) {
                                            String firstName = genreModel.getName();
                                            genreNames = firstName != null ? firstName : "";
                                        } else {
                                            genreNames = genreNames + ", " + genreModel.getName();
                                        }
                                    }
                                    index++;
                                }
                            } else {
                                genreNames = "";
                            }
                            // The joined string is stored even when empty, so the genre becomes ""
                            // rather than null. The view is written only when at least one name
                            // was found.
                            streamDataModel.setGenre(genreNames);
                            if (genreNames.length() > 0) {
                                LoginLayoutBinding genreBinding = activity.binding;
                                if (genreBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((PosterCardBinding) genreBinding.includeInfo).plotText.setText(genreNames);
                                LoginLayoutBinding genreRowBinding = activity.binding;
                                if (genreRowBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                com.google.android.material.internal.k_2.setVisible(((PosterCardBinding) genreRowBinding.includeInfo).castRow, true);
                            }
                        }
                        String cast = streamDataModel.getCast();
                        if (cast == null || cast.length() == 0) {
                            TMDBCastResponse castCredits = infoModel.getCredits();
                            ArrayList<TMDBCastModel> tmdbCastList;
                            String castNames;
                            // The assignment inside the condition fetches the cast list once and
                            // tests it for null in the same step. A null credits object or a null
                            // list gives an empty string.
                            if (castCredits != null && (tmdbCastList = castCredits.getCastList()) != null) {
                                castNames = "";
                                int index = 0;
                                for (TMDBCastModel castModel : tmdbCastList) {
                                    String name = castModel.getName();
                                    if (!(name == null || name.length() == 0)) {
                                        if (index == 0) {
                                            String firstName = castModel.getName();
                                            castNames = firstName != null ? firstName : "";
                                        } else {
                                            castNames = castNames + ", " + castModel.getName();
                                        }
                                    }
                                    index++;
                                }
                            } else {
                                castNames = "";
                            }
                            // Unlike genre, the cast text is written and detailsLayout goes to
                            // setVisible even when castNames is empty, for example when every cast
                            // entry lacks a name.
                            streamDataModel.setCast(castNames);
                            LoginLayoutBinding castBinding = activity.binding;
                            if (castBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((PosterCardBinding) castBinding.includeInfo).yearText.setText(castNames);
                            LoginLayoutBinding castRowBinding = activity.binding;
                            if (castRowBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            com.google.android.material.internal.k_2.setVisible(((PosterCardBinding) castRowBinding.includeInfo).detailsLayout, true);
                        }
                        String backdropPath = streamDataModel.getBackdropPath();
                        if (backdropPath == null || backdropPath.length() == 0) {
                            String tmdbBackdropPath = infoModel.getBackdrop_path();
                            if (!(tmdbBackdropPath == null || tmdbBackdropPath.length() == 0)) {
                                // The TMDB backdrop path is appended to the TMDB image base with
                                // size w500. The activity's backdrop list is then replaced by this
                                // single URL, and both loadBackdrop and setupBackdropPager run.
                                streamDataModel.setBackdropPath("https://image.tmdb.org/t/p/w500/" + infoModel.getBackdrop_path());
                                activity.backdropList.clear();
                                String newBackdropPath = streamDataModel.getBackdropPath();
                                activity.backdropList.add(newBackdropPath != null ? newBackdropPath : "");
                                activity.loadBackdrop();
                                activity.setupBackdropPager();
                            }
                        }
                        String streamIcon = streamDataModel.getStreamIcon();
                        if (streamIcon == null || streamIcon.length() == 0) {
                            String posterPath = infoModel.getPoster_path();
                            if (!(posterPath == null || posterPath.length() == 0)) {
                                // Only streamData receives the w200 poster URL; no view is updated
                                // in this step.
                                streamDataModel.setStreamIcon("https://image.tmdb.org/t/p/w200/" + infoModel.getPoster_path());
                            }
                        }
                        String plot = streamDataModel.getPlot();
                        if (plot == null || plot.length() == 0) {
                            String description = streamDataModel.getDescription();
                            // The overview is stored as the description. Kind 1 reads description
                            // before plot, so it would show this value on a later call.
                            if (description == null || description.length() == 0) {
                                String overview = infoModel.getOverview();
                                if (!(overview == null || overview.length() == 0)) {
                                    streamDataModel.setDescription(infoModel.getOverview());
                                    LoginLayoutBinding overviewBinding = activity.binding;
                                    if (overviewBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    String overviewValue = infoModel.getOverview();
                                    overviewBinding.captionView.setText(overviewValue != null ? overviewValue : "");
                                    LoginLayoutBinding captionBinding = activity.binding;
                                    if (captionBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    com.google.android.material.internal.k_2.setVisible(captionBinding.captionView, true);
                                }
                            }
                        }
                        String duration = streamDataModel.getDuration();
                        // Duration is filled only when the runtime is present and above zero, so a
                        // runtime of 0 leaves duration empty. The text comes from
                        // infoModel.getDuration(), not from the runtime number.
                        if ((duration == null || duration.length() == 0) && infoModel.getRuntime() != null) {
                            Integer runtime = infoModel.getRuntime();
                            Intrinsics.checkNotNull(runtime);
                            if (runtime.intValue() > 0) {
                                streamDataModel.setDuration(infoModel.getDuration());
                                LoginLayoutBinding durationBinding = activity.binding;
                                if (durationBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((PosterCardBinding) durationBinding.includeInfo).durationText.setText(streamDataModel.getDuration());
                                LoginLayoutBinding durationRowBinding = activity.binding;
                                if (durationRowBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                com.google.android.material.internal.k_2.setVisible(((PosterCardBinding) durationRowBinding.includeInfo).genreRow, true);
                            }
                        }
                        Number voteAverage = infoModel.getVoteAverage();
                        // The vote average is halved before roundToTenth; for example, 8.4 gives 4.2. It is
                        // applied only while the first RatingBar reads 0 or less, so a rating
                        // already set from the stream data wins.
                        if (voteAverage != null && voteAverage.doubleValue() > 0.0d) {
                            LoginLayoutBinding ratingCheckBinding = activity.binding;
                            if (ratingCheckBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (((RatingBar) ((PosterCardBinding) ratingCheckBinding.includeInfo).ratingBar).getRating() <= 0.0f) {
                                LoginLayoutBinding ratingBinding = activity.binding;
                                if (ratingBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((RatingBar) ((PosterCardBinding) ratingBinding.includeInfo).ratingBar).setRating(c_2.roundToTenth(voteAverage.doubleValue() / 2));
                                LoginLayoutBinding secondRatingBinding = activity.binding;
                                if (secondRatingBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The second bar gets the same halved value, and only when the
                                // layout has it.
                                RatingBar secondRatingBar = (RatingBar) secondRatingBinding.passwordInput;
                                if (secondRatingBar != null) {
                                    secondRatingBar.setRating(c_2.roundToTenth(voteAverage.doubleValue() / 2));
                                }
                                LoginLayoutBinding ratingRowBinding = activity.binding;
                                if (ratingRowBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // actorRow is the row kind 1 passes to setGone when its rating is
                                // empty. Here a TMDB rating passes it to setVisible.
                                com.google.android.material.internal.k_2.setVisible(((PosterCardBinding) ratingRowBinding.includeInfo).actorRow, true);
                            }
                        }
                    }
                }
                return unit;
                }
            case 1:
                bindStreamDetails(value);
                return unit;
            case 2:
                {
                // Kind 2 casts the value to Boolean. checkNotNullExpressionValue throws on null
                // before any state changes.
                Boolean favourite = (Boolean) value;
                Intrinsics.checkNotNullExpressionValue(favourite, "it");
                // The flag is stored on the activity first. Both views below are driven from that
                // field, not from the local value.
                activity.isFavourite = favourite;
                LoginLayoutBinding heartBinding = activity.binding;
                if (heartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                DetailActionsBinding detailActionsBinding = (DetailActionsBinding) heartBinding.includeFavPlaylistTrailerLayout;
                // The heart view may be absent, in which case null is passed to showFavourite.
                c_2.showFavourite(detailActionsBinding != null ? detailActionsBinding.ivHeart : null, activity.isFavourite);
                LoginLayoutBinding posterBinding = activity.binding;
                if (posterBinding != null) {
                    // The poster image in the info card receives the same flag as the heart.
                    c_2.showFavourite(((PosterCardBinding) posterBinding.includeInfo).posterImage, activity.isFavourite);
                    return unit;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                }
            default:
                {
                // Any other kind receives a related-items list. A null list skips the removal and
                // goes straight to the empty branch.
                ArrayList relatedList = (ArrayList) value;
                // Drop the movie being shown from its own related list
                if (!(relatedList == null || relatedList.isEmpty())) {
                    Iterator iterator = relatedList.iterator();
                    // The loop stops right after relatedList.remove, so the iterator never
                    // advances over a changed list, which would raise
                    // ConcurrentModificationException. Only the first entry with a matching
                    // streamId is removed.
                    while (iterator.hasNext()) {
                        StreamDataModel relatedModel = (StreamDataModel) iterator.next();
                        String streamId = relatedModel.getStreamId();
                        StreamDataModel currentModel = activity.streamData;
                        // streamData must be set whenever the list has items; otherwise
                        // checkNotNull throws on the first pass through the loop.
                        Intrinsics.checkNotNull(currentModel);
                        // Intrinsics.areEqual treats two null ids as equal, so a related item
                        // without an id matches a current movie without one.
                        if (Intrinsics.areEqual(streamId, currentModel.getStreamId())) {
                            relatedList.remove(relatedModel);
                            break;
                        }
                    }
                }
                // Emptiness is tested again because the removal may have emptied the list. A
                // one-item list holding the current movie takes the empty branch.
                if (!(relatedList == null || relatedList.isEmpty())) {
                    LoginLayoutBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // With items present, progressBarRelatedVideos and radioGroup are passed to setGone, while
                    // ripplePanel and radioThree are passed to setVisible. The empty branch swaps these,
                    // and also passes leftPanel to setGone.
                    ProgressBar progressBar = (ProgressBar) binding.progressBarRelatedVideos;
                    if (progressBar != null) {
                        com.google.android.material.internal.k_2.setGone(progressBar, true);
                    }
                    RecyclerView ripplePanel = (RecyclerView) binding.ripplePanel;
                    if (ripplePanel != null) {
                        com.google.android.material.internal.k_2.setVisible(ripplePanel, true);
                    }
                    TextView emptyText = (TextView) binding.radioGroup;
                    if (emptyText != null) {
                        com.google.android.material.internal.k_2.setGone(emptyText, true);
                    }
                    RecyclerView layoutManagerPanel = (RecyclerView) binding.ripplePanel;
                    if (layoutManagerPanel != null) {
                        layoutManagerPanel.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                    }
                    TextView radioThree = binding.radioThree;
                    if (radioThree != null) {
                        com.google.android.material.internal.k_2.setVisible(radioThree, true);
                    }
                    RecyclerView shownPanel = (RecyclerView) binding.ripplePanel;
                    if (shownPanel != null) {
                        com.google.android.material.internal.k_2.setVisible(shownPanel, true);
                    }
                    // contentType and categoryId are read from the activity at this call and
                    // passed to the adapter together with the list.
                    String contentType = activity.contentType;
                    String categoryId = activity.categoryId;
                    // popUpHelper must be initialised before related items arrive, or this throws.
                    // By that point the views above have already been changed.
                    ApiConfig popUpHelper = activity.popUpHelper;
                    if (popUpHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popUpHelper");
                        throw null;
                    }
                    // The adapter receives relatedList after the current movie has been removed
                    // from it.
                    ContentAdapter contentAdapter = new ContentAdapter(relatedList, activity, contentType, categoryId, false, popUpHelper);
                    RecyclerView adapterPanel = (RecyclerView) binding.ripplePanel;
                    if (adapterPanel != null) {
                        adapterPanel.setAdapter(contentAdapter);
                    }
                } else {
                    LoginLayoutBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // headerLayout is held in a variable named leftPanel. It goes to setGone along
                    // with radioThree and ripplePanel, while radioGroup goes to setVisible.
                    RelativeLayout leftPanel = binding.headerLayout;
                    if (leftPanel != null) {
                        com.google.android.material.internal.k_2.setGone(leftPanel, true);
                    }
                    TextView radioThree = binding.radioThree;
                    if (radioThree != null) {
                        com.google.android.material.internal.k_2.setGone(radioThree, true);
                    }
                    RecyclerView ripplePanel = (RecyclerView) binding.ripplePanel;
                    if (ripplePanel != null) {
                        com.google.android.material.internal.k_2.setGone(ripplePanel, true);
                    }
                    TextView emptyText = (TextView) binding.radioGroup;
                    if (emptyText != null) {
                        com.google.android.material.internal.k_2.setVisible(emptyText, true);
                    }
                    // The related progress bar goes to setGone in both branches, so it ends in the
                    // same state whether or not items were found.
                    ProgressBar progressBar = (ProgressBar) binding.progressBarRelatedVideos;
                    if (progressBar != null) {
                        com.google.android.material.internal.k_2.setGone(progressBar, true);
                    }
                }
                return unit;
                }
        }
    }
}
