/*
 * Filters streams by a case-insensitive name substring and publishes the matches to one of two
 * LiveData fields in StreamCatViewModel. invoke copies fullList, then filters it either directly
 * or through the view model's runInBackground when isLargeList is set. publish posts to
 * liveStreamsData when isLive, else to searchResultsData.
 */
package o7;

import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The stream browser's search: the streams of the full list whose name contains the query
 * (ignoring case), posted to liveStreamsData for the live channel list, else to
 * searchResultsData. A large list is filtered on the IO dispatcher.
 */
public final class FilterStreamsTask implements Function2<Object, Object, Object> {
    public final boolean isLargeList;
    public final StreamCatViewModel viewModel;
    public final String query;
    public final ArrayList fullList;
    public final boolean isLive;

    public FilterStreamsTask(boolean isLargeList, StreamCatViewModel viewModel, String query, ArrayList fullList, boolean isLive, Continuation continuation) {
        this.isLargeList = isLargeList;
        this.viewModel = viewModel;
        this.query = query;
        this.fullList = fullList;
        this.isLive = isLive;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The copy is a snapshot, so later changes the caller makes to fullList do not reach a
        // filter still running in the background.
        ArrayList list = new ArrayList(fullList);
        if (isLargeList) {
            viewModel.runInBackground(() -> publish(filter(list)));
        } else {
            publish(filter(list));
        }
        return Unit.INSTANCE;
    }

    private ArrayList<StreamDataModel> filter(ArrayList list) {
        // The query is trimmed and lowercased once. A blank query matches every stream with a
        // non-null name, since every string contains "". Example: " News " becomes "news" and
        // matches "World NEWS HD".
        String needle = query.trim().toLowerCase(Locale.ROOT);
        ArrayList<StreamDataModel> found = new ArrayList<>();
        for (Object item : list) {
            StreamDataModel stream = (StreamDataModel) item;
            String name = stream.getName();
            // Streams with a null name never match. Locale.ROOT keeps case folding independent of
            // the device language.
            if (name != null && name.toLowerCase(Locale.ROOT).contains(needle)) {
                found.add(stream);
            }
        }
        return found;
    }

    private void publish(ArrayList<StreamDataModel> found) {
        if (isLive) {
            // postValue works from the background thread used for large lists as well as from the
            // caller's thread.
            viewModel.liveStreamsData.postValue(found);
        } else {
            viewModel.searchResultsData.postValue(found);
        }
    }
}
