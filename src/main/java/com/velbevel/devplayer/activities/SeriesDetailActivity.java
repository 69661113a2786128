/*
 * Fills the series screen in two passes. First come the model's own fields, then LoadSeriesInfo
 * runs on the IO dispatcher in the view model's scope. When it delivers seasons, showSeasons hides
 * the progress bar, fills in the details again and lists the first season. The favourite state
 * flows back through favouriteStatus into isFavourite and both hearts. Toggling launches
 * ToggleFavourite with the current value, so the heart only changes once the view model reports
 * the new state. Playing an episode either hands a local copy to LiveDataObserver case 2 or starts
 * the stream player, and then writes a recent-watch row.
 */
package com.velbevel.devplayer.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.EpisodeAdapter;
import app.binding.ActivitySeriesDetailBinding;
import app.binding.DetailActionsBinding;
import app.generated.BaseBindingActivity;
import app.generated.LiveDataObserver;
import app.generated.SeriesDetailInflater;
import app.player.PlayerActivity;

import com.bumptech.glide.c_2;
import com.google.android.material.internal.k_2;
import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.models.EpisodeModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.players.exo.StreamExoIJKPlayerActivity;
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel;
import com.velbevel.ndplayer.models.FileModel;

import common.TextUtil;
import dao.RecentDao;
import database.RecentWatchDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import tasks.LoadSeriesInfo;
import tasks.PlayMovie;
import tasks.ToggleFavourite;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The series screen, opened with the series as the "model" extra (StreamDataModel): its name, the
 * details from the portal (director, release date, genre, cast, rating, plot; rows without a value
 * are hidden, with none at all a "no details" text shows), its seasons (the season title opens a
 * chooser) and the chosen season's episodes; a tapped episode plays (a downloaded copy from the
 * device, else the portal's stream) and the series goes to the recent-watch row. The heart toggles
 * the favourite. Without a model it closes.
 */
public final class SeriesDetailActivity extends BaseBindingActivity<ActivitySeriesDetailBinding> {
    /**
     * Must be non-null after initialize; every other method reads it without a check.
     */
    public StreamDataModel model;
    public MovieSeriesViewModel viewModel;
    public boolean isFavourite;
    /**
     * A LinkedHashMap keeps the portal's order, so its first key is the default season and the
     * chooser lists the seasons in that order.
     */
    public LinkedHashMap<String, ArrayList<EpisodeModel>> seasons = new LinkedHashMap<>();

    public SeriesDetailActivity() {
        super(SeriesDetailInflater.INSTANCE, 7);
    }

    @Override
    public final void initialize() {
        setupToolbar();
        Bundle extras = getIntent().getExtras();
        this.model = extras != null ? (StreamDataModel) extras.get("model") : null;
        // Without a model the screen closes right away, and the return keeps the rest of
        // initialize from dereferencing null.
        if (this.model == null) {
            finish();
            return;
        }
        this.viewModel = new ViewModelProvider(this).get(MovieSeriesViewModel.class);
        getBinding().tvSeriesName.setText(this.model.getName());
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DetailActionsBinding actions = getBinding().includeFavPlaylistTrailerLayout;
        k_2.setVisible(actions.getRoot(), true);
        // Only the favourite action stays visible; play, trailer, playlist, info and download are
        // hidden for a series.
        for (View other : new View[]{actions.layoutPlay, actions.layoutWatchTrailer, actions.layoutPlaylist, actions.layoutInfo, actions.layoutDownload}) {
            k_2.setGone(other, true);
        }
        actions.tvFavourite.setText(R.string.favourite);
        // The first pass uses only what the model already holds, so details show before the portal
        // answers.
        showDetails();
        this.viewModel.favouriteStatus.observe(this, favourite -> {
            // A null value counts as not favourite. The stored flag is what the next toggle sends.
            this.isFavourite = Boolean.TRUE.equals(favourite);
            c_2.showFavourite(actions.ivHeart, this.isFavourite);
            c_2.showFavourite((android.widget.ImageView) getBinding().includeInfoLayout.favouriteHeart, this.isFavourite);
        });
        this.viewModel.seasons.observe(this, this::showSeasons);
        // Stays visible until showSeasons hides it, so it shows for as long as the load is
        // running.
        k_2.setVisible(getBinding().includeProgressBar.getRoot(), true);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadSeriesInfo(this.model, this.viewModel, null));
    }

    @Override
    public final void setListeners() {
        getBinding().ivMainBack.setOnClickListener(v -> finish());
        getBinding().llSeasonFocus.setOnClickListener(v -> chooseSeason());
        // isFavourite is read when the heart is tapped, not when the listener is created, so the
        // toggle always sends the latest known state.
        View.OnClickListener toggle = v -> BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ToggleFavourite(this.isFavourite, this.viewModel, this.model, null));
        getBinding().includeFavPlaylistTrailerLayout.layoutFavourite.setOnClickListener(toggle);
        // The info include's heart can be null, so it gets the listener only when it exists.
        if (getBinding().includeInfoLayout.favouriteHeart != null) {
            getBinding().includeInfoLayout.favouriteHeart.setOnClickListener(toggle);
        }
    }

    /** Fills the info rows from the model (looked up by id: the binding's slot names differ). */
    public final void showDetails() {
        View info = getBinding().includeInfoLayout.getRoot();
        String plot = this.model.getPlot();
        // A series without a plot falls back to its description, which then fills the description
        // row.
        if (plot == null || plot.isEmpty()) {
            plot = this.model.getDescription();
        }
        // Each row adds 1 when shown. A series with only a director and a genre gives 2.
        int filled = fillRow(info, R.id.layoutDirector, R.id.tvDirector, this.model.getDirector())
                + fillRow(info, R.id.layoutReleaseDate, R.id.tvReleaseDate, this.model.getReleaseDate())
                + fillRow(info, R.id.layoutGenre, R.id.tvGenre, this.model.getGenre())
                + fillRow(info, R.id.layoutCast, R.id.tvCast, this.model.getCast())
                + fillRow(info, R.id.layoutDuration, R.id.tvDuration, this.model.getDuration())
                + fillRow(info, R.id.layoutDescription, R.id.tvDescription, plot);
        // Whitespace alone is not a plot, so only a non-blank text gets the expandable view, and
        // it is trimmed first.
        if (plot != null && !plot.trim().isEmpty()) {
            // durationText is the info include's tvDescription in this binding.
            TextUtil.setExpandable(getBinding().includeInfoLayout.durationText, plot.trim(), this, getBinding().includeInfoLayout, 0, c_2.accentColor(this));
        }
        // The portal rates out of 10, the bar shows 5 stars.
        float rating = 0f;
        try {
            // A "7.6" from the portal gives 3.8 stars. A null rating makes parseFloat throw
            // NullPointerException and text makes it throw NumberFormatException; both leave 0.
            rating = Float.parseFloat(this.model.getRating()) / 2f;
        } catch (NumberFormatException | NullPointerException e) {
            rating = 0f;
        }
        ((RatingBar) info.findViewById(R.id.ratingBar)).setRating(rating);
        // A rating of 0 or below hides its row and does not count as a detail.
        k_2.setGone(info.findViewById(R.id.layoutRating), rating <= 0f);
        if (rating > 0f) {
            filled++;
        }
        k_2.setGone(getBinding().includeInfoLayout.progressBar, true);
        // The "no details" text shows only when no row at all is visible, the rating included.
        k_2.setVisible(info.findViewById(R.id.tv_no_Detail_found), filled == 0);
    }

    /** Shows value in the row's text, or hides the row when it is empty; 1 when shown. */
    public static int fillRow(View info, int rowId, int textId, String value) {
        // A blank or whitespace-only value counts as empty, so its row is hidden instead of
        // showing blanks.
        boolean empty = value == null || value.trim().isEmpty();
        if (!empty) {
            ((TextView) info.findViewById(textId)).setText(value.trim());
        }
        k_2.setGone(info.findViewById(rowId), empty);
        return empty ? 0 : 1;
    }

    /** The portal's answer: the details it filled in, and the first season's episodes (or "no episodes"). */
    public final void showSeasons(LinkedHashMap<String, ArrayList<EpisodeModel>> seasons) {
        this.seasons = seasons;
        k_2.setGone(getBinding().includeProgressBar.getRoot(), true);
        showDetails();
        k_2.setVisible(findViewById(R.id.ll_other_data), true);
        // With no seasons the season selector is hidden, so chooseSeason cannot open an empty
        // list.
        k_2.setVisible(getBinding().llSeasonFocus, !seasons.isEmpty());
        // The first key in insertion order is the first season; with an empty map the value is
        // null, which means no episodes.
        selectSeason(seasons.isEmpty() ? null : seasons.keySet().iterator().next());
    }

    /** Lists the episodes of the season called name (none when null). */
    public final void selectSeason(String name) {
        // A null name or an unknown season both give an empty list, which shows the "no data"
        // text.
        ArrayList<EpisodeModel> episodes = name != null && this.seasons.get(name) != null ? this.seasons.get(name) : new ArrayList<>();
        getBinding().tvSeasonTitle.setText(name != null ? name : getString(R.string.seasons));
        getBinding().tvCurrentEpisodeName.setText(episodes.isEmpty() ? "" : episodes.get(0).title);
        getBinding().recyclerView.setAdapter(new EpisodeAdapter(this, episodes));
        k_2.setVisible(getBinding().tvNoDataFound, episodes.isEmpty());
    }

    /** The season chooser: a list of the seasons' names. */
    public final void chooseSeason() {
        String[] names = this.seasons.keySet().toArray(new String[0]);
        // names is captured by the click handler, so which indexes the same array the dialog
        // shows.
        new AlertDialog.Builder(this).setTitle(R.string.seasons).setItems(names, (dialog, which) -> selectSeason(names[which])).show();
    }

    /**
     * Plays episode: a downloaded copy (file named by its id) goes to the file player through
     * LiveDataObserver case 2, else the portal's stream {url}/series/{user}/{pass}/{id}.{ext}; the
     * series is recorded in the recent-watch table (the home's continue-watching row opens it).
     */
    public final void playEpisode(EpisodeModel episode) {
        getBinding().tvCurrentEpisodeName.setText(episode.title);
        // A non-null result means a downloaded file named by the episode id exists on the device.
        File copy = PlayMovie.downloadedCopy(this, episode.id);
        if (copy != null) {
            // The observer sees the value set on the next line, and LiveDataObserver case 2 takes
            // it from there.
            this.viewModel.episodeFile.observe(this, new LiveDataObserver(this, 2));
            this.viewModel.episodeFile.setValue(new FileModel(episode.title, copy.getPath()));
        } else {
            Intent intent = new Intent(this, StreamExoIJKPlayerActivity.class);
            intent.setData(Uri.parse(PlayerActivity.streamUrl("series", episode.id, episode.extension)));
            intent.putExtra("type", "series");
            intent.putExtra("title", episode.title);
            intent.putExtra("category_id", this.model.getCategoryId());
            startActivity(intent);
        }
        // The recent row is written whichever player opens.
        RecentWatchDatabase database = new RecentWatchDatabase(getApplicationContext());
        try {
            // The finally block closes the database even when addRecent throws.
            new RecentDao(database).addRecent(this.viewModel.appHelper.getUserId(), this.model, "series", 0L);
        } finally {
            database.close();
        }
        // The shared static flag is set only after the recent row is written.
        common.CommonUtils.recentSeriesChanged = true;
    }
}
