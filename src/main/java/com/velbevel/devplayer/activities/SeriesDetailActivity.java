package com.velbevel.devplayer.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import app.binding.ActivitySeriesDetailBinding;
import app.generated.BaseBindingActivity;
import app.generated.SeriesDetailInflater;

import com.google.android.material.internal.k_2;
import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.models.StreamDataModel;

/**
 * The series screen, opened with the series as the "model" extra (StreamDataModel): its name and
 * the details the model carries (director, release date, genre, cast, rating, plot). Rows without
 * a value are hidden; with none at all a "no details" text shows. Without a model it closes.
 */
public final class SeriesDetailActivity extends BaseBindingActivity<ActivitySeriesDetailBinding> {
    public StreamDataModel model;

    public SeriesDetailActivity() {
        super(SeriesDetailInflater.INSTANCE, 7);
    }

    @Override
    public final void initialize() {
        setupToolbar();
        Bundle extras = getIntent().getExtras();
        this.model = extras != null ? (StreamDataModel) extras.get("model") : null;
        if (this.model == null) {
            finish();
            return;
        }
        getBinding().tvSeriesName.setText(this.model.getName());
        showDetails();
    }

    @Override
    public final void setListeners() {
        getBinding().ivMainBack.setOnClickListener(v -> finish());
    }

    /** Fills the info rows from the model (looked up by id: the binding's slot names differ). */
    public final void showDetails() {
        View info = getBinding().includeInfoLayout.getRoot();
        String plot = this.model.getPlot();
        if (plot == null || plot.isEmpty()) {
            plot = this.model.getDescription();
        }
        int filled = fillRow(info, R.id.layoutDirector, R.id.tvDirector, this.model.getDirector())
                + fillRow(info, R.id.layoutReleaseDate, R.id.tvReleaseDate, this.model.getReleaseDate())
                + fillRow(info, R.id.layoutGenre, R.id.tvGenre, this.model.getGenre())
                + fillRow(info, R.id.layoutCast, R.id.tvCast, this.model.getCast())
                + fillRow(info, R.id.layoutDuration, R.id.tvDuration, this.model.getDuration())
                + fillRow(info, R.id.layoutDescription, R.id.tvDescription, plot);
        // The portal rates out of 10, the bar shows 5 stars.
        float rating = 0f;
        try {
            rating = Float.parseFloat(this.model.getRating()) / 2f;
        } catch (NumberFormatException | NullPointerException e) {
            rating = 0f;
        }
        ((RatingBar) info.findViewById(R.id.ratingBar)).setRating(rating);
        k_2.U(info.findViewById(R.id.layoutRating), rating <= 0f);
        if (rating > 0f) {
            filled++;
        }
        k_2.U(getBinding().includeInfoLayout.progressBar, true);
        k_2.w0(info.findViewById(R.id.tv_no_Detail_found), filled == 0);
    }

    /** Shows value in the row's text, or hides the row when it is empty; 1 when shown. */
    public static int fillRow(View info, int rowId, int textId, String value) {
        boolean empty = value == null || value.trim().isEmpty();
        if (!empty) {
            ((TextView) info.findViewById(textId)).setText(value.trim());
        }
        k_2.U(info.findViewById(rowId), empty);
        return empty ? 0 : 1;
    }
}
