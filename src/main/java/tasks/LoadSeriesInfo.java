/*
 * Builds the series detail from a get_series_info portal call. The favourite flag is posted first,
 * from the local favourites table; then the answer's info object fills the model and its episodes
 * object is grouped into named seasons. A season takes its name from the seasons array when an
 * entry with a matching season_number has a non-empty name, otherwise "Season N". Everything after
 * the favourite check runs inside one try, so a failure part way through posts whatever seasons
 * were built by then.
 */
package tasks;

import android.content.SharedPreferences;

import api.PortalClient;

import com.google.android.material.internal.k_2;
import com.velbevel.devplayer.models.EpisodeModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Series detail: the portal's info of the series (get_series_info&series_id=). The info's
 * non-empty fields are written into the model, its favourite state goes to favouriteStatus and
 * its seasons (name -> episodes, in the portal's order) to seasons; a failed call posts none.
 */
public final class LoadSeriesInfo implements Function2<Object, Object, Object> {
    public final StreamDataModel model;
    public final MovieSeriesViewModel viewModel;

    public LoadSeriesInfo(StreamDataModel model, MovieSeriesViewModel viewModel, Continuation continuation) {
        this.model = model;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Posted before the network call, so the favourite state arrives even when the portal call
        // fails.
        viewModel.favouriteStatus.postValue(viewModel.streamRepository.favoriteDao.isFavorite(viewModel.appHelper.getUserId(), model.getStreamId(), "series"));
        LinkedHashMap<String, ArrayList<EpisodeModel>> seasons = new LinkedHashMap<>();
        try {
            SharedPreferences login = k_2.k;
            JSONObject answer = new JSONObject(PortalClient.call(login.getString("url", ""), login.getString("username", ""),
                    login.getString("password", ""), "get_series_info&series_id=" + model.getStreamId()));
            JSONObject info = answer.optJSONObject("info");
            if (info != null) {
                // Locks the model while several setters run, so code that also synchronizes on it
                // never sees only some fields updated.
                synchronized (model) {
                    fill(info);
                }
            }
            JSONArray names = answer.optJSONArray("seasons");
            JSONObject episodes = answer.optJSONObject("episodes");
            // keys is null when the answer has no episodes object; the loop then ends at once and
            // an empty map is posted.
            for (Iterator<String> keys = episodes != null ? episodes.keys() : null; keys != null && keys.hasNext(); ) {
                String number = keys.next();
                String name = "Season " + number;
                // The whole seasons array is scanned for each key, and the last match wins; for
                // example, key "2" with an entry whose season_number is "2" and name is "Finale"
                // gives "Finale".
                for (int i = 0; names != null && i < names.length(); i++) {
                    JSONObject season = names.getJSONObject(i);
                    if (number.equals(season.optString("season_number")) && !text(season, "name").isEmpty()) {
                        name = text(season, "name");
                    }
                }
                // getJSONArray throws if a key's value is not an array, which ends the loop with
                // the seasons built so far.
                JSONArray list = episodes.getJSONArray(number);
                ArrayList<EpisodeModel> items = new ArrayList<>();
                for (int i = 0; i < list.length(); i++) {
                    JSONObject item = list.getJSONObject(i);
                    // An episode without an info object gets an empty one, so its plot and
                    // duration become "".
                    JSONObject about = item.optJSONObject("info") != null ? item.getJSONObject("info") : new JSONObject();
                    items.add(new EpisodeModel(text(item, "id"), text(item, "title"), text(item, "container_extension"), text(about, "plot"), text(about, "duration")));
                }
                // The LinkedHashMap keeps the order that keys() returned, and a repeated season
                // name replaces the earlier list.
                seasons.put(name, items);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewModel.seasons.postValue(seasons);
        return Unit.INSTANCE;
    }

    private void fill(JSONObject info) {
        String value;
        // Empty values are skipped, so a blank field in the answer leaves what the model already
        // held.
        if (!(value = text(info, "director")).isEmpty()) model.setDirector(value);
        if (!(value = text(info, "cast")).isEmpty()) model.setCast(value);
        if (!(value = text(info, "genre")).isEmpty()) model.setGenre(value);
        if (!(value = text(info, "releaseDate")).isEmpty()) model.setReleaseDate(value);
        if (!(value = text(info, "rating")).isEmpty()) model.setRating(value);
        if (!(value = text(info, "plot")).isEmpty()) model.setPlot(value);
        if (!(value = text(info, "youtube_trailer")).isEmpty()) model.setYoutubeTrailer(value);
    }

    private static String text(JSONObject item, String key) {
        // A JSON null becomes "" instead of the text "null" that optString would give; other
        // values become their string form, trimmed of surrounding whitespace.
        return item.isNull(key) ? "" : item.optString(key, "").trim();
    }
}
