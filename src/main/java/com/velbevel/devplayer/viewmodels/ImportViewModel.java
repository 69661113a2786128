/*
 * Imports three content sections one after another on the IO dispatcher. For each section,
 * importSection fetches the category list and then the stream list, turns every entry into a
 * model, and hands both lists to streamRepository.replaceContent in one call. toStream maps the
 * portal's field names onto StreamDataModel's array order, and series entries use different keys
 * for the id, icon, date and cover. The started flag keeps repeat calls from running a second
 * import for the life of the ViewModel.
 */
package com.velbevel.devplayer.viewmodels;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.StreamDataModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import repository.RemoteRepository;
import repository.StreamRepository;
import utils.AppHelper;

/**
 * The content import from the portal into the app's tables: live, movies, then series, each
 * section's categories and streams fetched and then stored in place of the old ones. Each
 * section's status text is posted as it goes; finished is posted at the end, true when every
 * section was imported (a failed section keeps its old content).
 */
public final class ImportViewModel extends ViewModel {
    /** Per section: the app's stream type, the portal's category action, its stream action. */
    public static final String[][] SECTIONS = {
            {"live", "get_live_categories", "get_live_streams"},
            {"movie", "get_vod_categories", "get_vod_streams"},
            {"series", "get_series_categories", "get_series"}};

    public final RemoteRepository remoteRepository;
    public final StreamRepository streamRepository;
    public final AppHelper appHelper;
    public final MutableLiveData<String> liveStatus = new MutableLiveData<>();
    public final MutableLiveData<String> movieStatus = new MutableLiveData<>();
    public final MutableLiveData<String> seriesStatus = new MutableLiveData<>();
    public final MutableLiveData<Boolean> finished = new MutableLiveData<>();
    /**
     * Set on the first call and never reset, so this ViewModel cannot run the import again even
     * after a failure.
     */
    private boolean started;

    public ImportViewModel(RemoteRepository remoteRepository, StreamRepository streamRepository, AppHelper appHelper) {
        this.remoteRepository = remoteRepository;
        this.streamRepository = streamRepository;
        this.appHelper = appHelper;
    }

    /** Runs the import once, off the main thread. */
    public final void startImport() {
        if (started) {
            return;
        }
        started = true;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            // statuses[i] lines up with SECTIONS[i], so reordering SECTIONS needs the same change
            // here.
            MutableLiveData<String>[] statuses = new MutableLiveData[]{liveStatus, movieStatus, seriesStatus};
            boolean allImported = true;
            for (int i = 0; i < SECTIONS.length; i++) {
                // &= does not short-circuit, so every section runs even after one fails, and a
                // single failure makes the final result false.
                allImported &= importSection(SECTIONS[i], statuses[i]);
            }
            finished.postValue(allImported);
            return Unit.INSTANCE;
        });
    }

    private boolean importSection(String[] section, MutableLiveData<String> status) {
        Context context = appHelper.context;
        String type = section[0];
        // Posted before any network work, so the screen shows the section as running.
        status.postValue(context.getString(R.string.import_running));
        try {
            // A failure in this fetch, the stream fetch or any parse below skips replaceContent,
            // so this section's stored content stays as it was.
            JSONArray categoryList = remoteRepository.getList(section[1]);
            ArrayList<CategoryModel> categories = new ArrayList<>();
            for (int i = 0; i < categoryList.length(); i++) {
                // getJSONObject throws JSONException for an entry that is not an object, and that
                // fails the whole section.
                JSONObject category = categoryList.getJSONObject(i);
                categories.add(new CategoryModel(text(category, "category_id"), text(category, "category_name"), type));
            }
            JSONArray streamList = remoteRepository.getList(section[2]);
            ArrayList<StreamDataModel> streams = new ArrayList<>();
            for (int i = 0; i < streamList.length(); i++) {
                streams.add(toStream(streamList.getJSONObject(i), type));
            }
            // Both lists are replaced only after every entry has parsed, which is what keeps the
            // old content whenever a section fails.
            streamRepository.replaceContent(type, categories, streams);
            status.postValue(context.getString(R.string.import_section_done, categories.size(), streams.size()));
            return true;
        } catch (IOException | JSONException e) {
            Log.w("ImportViewModel", "import of " + type + " failed", e);
            status.postValue(context.getString(R.string.import_section_failed, e.getMessage()));
            return false;
        }
    }

    /** A portal stream (live, movie) or series entry as the app's stream, in the order of StreamDao.COLUMNS. */
    static StreamDataModel toStream(JSONObject item, String type) {
        // Series entries use series_id, cover and last_modified where other types use stream_id,
        // stream_icon and added.
        boolean series = "series".equals(type);
        JSONArray backdrops = item.optJSONArray("backdrop_path");
        // backdrop_path may be an array or a single value: an array gives its first entry, or null
        // when it is empty, and anything else is read as text. For example, ["a.jpg","b.jpg"]
        // gives a.jpg.
        String backdrop = backdrops != null ? (backdrops.length() > 0 ? backdrops.optString(0) : null) : text(item, "backdrop_path");
        // playlistCategoryId and description are always null, coverBig is set only for series, and
        // containerExtension only for the other types; episode_run_time fills duration for every
        // type.
        return StreamDataModel.fromArray(new String[]{
                text(item, series ? "series_id" : "stream_id"), text(item, "name"), type,
                text(item, series ? "cover" : "stream_icon"), text(item, "category_id"), null,
                text(item, series ? "last_modified" : "added"), text(item, "rating"), text(item, "plot"),
                text(item, "cast"), text(item, "director"), text(item, "genre"), text(item, "releaseDate"),
                text(item, "episode_run_time"), backdrop, series ? text(item, "cover") : null, null,
                text(item, "youtube_trailer"), series ? null : text(item, "container_extension")});
    }

    /** The value of key as text, or null when it is missing or null. */
    private static String text(JSONObject item, String key) {
        // isNull is true both for a missing key and for JSON null, so both give null rather than
        // the text "null"; numbers come back as text, for example 5 becomes "5".
        return item.isNull(key) ? null : item.optString(key);
    }
}
