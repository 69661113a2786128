/*
 * Fills a movie's detail fields from the portal's get_vod_info answer inside a coroutine body. The
 * favourite state is posted first, then the portal call runs and fill copies each non-empty info
 * field onto the model. The filled model is posted to streamDetails. A null model, or any
 * exception from the call or the JSON parsing, posts null, which leaves the favourite state
 * already posted in place.
 */
package tasks;

import android.content.SharedPreferences;

import api.PortalClient;

import com.google.android.material.internal.k_2;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Movie detail: the portal's info of the movie (get_vod_info&vod_id=). The info's non-empty
 * fields are written into the model (so TMDB later fills only what the portal left empty) and the
 * model is posted to streamDetails; its favourite state goes to favouriteStatus. A null model, or
 * a failed call, posts null (the screen then hides the details).
 */
public final class LoadStreamDetails implements Function2<Object, Object, Object> {
    public final StreamDataModel model;
    public final MovieSeriesViewModel viewModel;

    public LoadStreamDetails(StreamDataModel model, MovieSeriesViewModel viewModel, Continuation continuation) {
        this.model = model;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (model == null) {
            viewModel.streamDetails.postValue(null);
            return Unit.INSTANCE;
        }
        // A missing stream type falls back to "movie", the same default ToggleFavourite uses, so
        // both look up the same favourite row.
        String type = model.getStreamType() != null ? model.getStreamType() : "movie";
        // Posted before the network call, so the heart reflects the stored state even when the
        // portal call fails below.
        viewModel.favouriteStatus.postValue(viewModel.streamRepository.favoriteDao.isFavorite(viewModel.appHelper.getUserId(), model.getStreamId(), type));
        try {
            // The url, username and password come from this preferences object, and each falls
            // back to "" when its key is absent.
            SharedPreferences login = k_2.k;
            JSONObject answer = new JSONObject(PortalClient.call(login.getString("url", ""), login.getString("username", ""),
                    login.getString("password", ""), "get_vod_info&vod_id=" + model.getStreamId()));
            JSONObject info = answer.optJSONObject("info");
            if (info != null) {
                // The setters run while holding the model's monitor, so other code that locks the
                // model sees either none of the fields updated or all of them.
                synchronized (model) {
                    fill(info);
                }
            }
            viewModel.streamDetails.postValue(model);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure posts null even though fill may already have changed some fields of the
            // model.
            viewModel.streamDetails.postValue(null);
        }
        return Unit.INSTANCE;
    }

    private void fill(JSONObject info) {
        String value;
        if (!(value = text(info, "director")).isEmpty()) model.setDirector(value);
        // The second test runs only when "cast" is empty. With cast "" and actors "A, B", value
        // becomes "A, B" and is stored as the cast.
        if (!(value = text(info, "cast")).isEmpty() || !(value = text(info, "actors")).isEmpty()) model.setCast(value);
        if (!(value = text(info, "genre")).isEmpty()) model.setGenre(value);
        if (!(value = text(info, "releasedate")).isEmpty()) model.setReleaseDate(value);
        if (!(value = text(info, "duration")).isEmpty()) model.setDuration(value);
        if (!(value = text(info, "rating")).isEmpty()) model.setRating(value);
        if (!(value = text(info, "description")).isEmpty()) model.setDescription(value);
        if (!(value = text(info, "plot")).isEmpty()) model.setPlot(value);
        if (!(value = text(info, "youtube_trailer")).isEmpty()) model.setYoutubeTrailer(value);
        if (!(value = text(info, "cover_big")).isEmpty()) model.setCoverBig(value);
        JSONArray backdrops = info.optJSONArray("backdrop_path");
        StringBuilder joined = new StringBuilder();
        // A missing or non-array "backdrop_path" gives null, so the loop is skipped and the
        // model's backdrop stays as it was.
        for (int i = 0; backdrops != null && i < backdrops.length(); i++) {
            if (!backdrops.optString(i).isEmpty()) {
                // Empty entries are dropped and commas go only between kept entries: ["a.jpg", "",
                // "b.jpg"] becomes "a.jpg,b.jpg".
                joined.append(joined.length() > 0 ? "," : "").append(backdrops.optString(i));
            }
        }
        if (joined.length() > 0) model.setBackdropPath(joined.toString());
    }

    private static String text(JSONObject info, String key) {
        // A missing key or a JSON null gives "" instead of the text "null". Values are trimmed, so
        // a blank string counts as empty and does not overwrite the model.
        return info.isNull(key) ? "" : info.optString(key, "").trim();
    }
}
