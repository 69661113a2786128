/*
 * Loads up to 20 of the newest "series" entries from the view model's repository and posts them to
 * seriesList as a coroutine body; postValue lets the result reach observers on the main thread
 * even when the body runs on a background dispatcher.
 */
package tasks;

import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Home row: the newest series, posted to seriesList. */
public final class LoadSeriesTask implements Function2<Object, Object, Object> {
    public final StreamCatViewModel viewModel;

    public LoadSeriesTask(StreamCatViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        viewModel.seriesList.postValue(viewModel.repository.getLatest("series", 20));
        return Unit.INSTANCE;
    }
}
