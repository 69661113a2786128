/*
 * Posts up to twenty recently watched series, read through StreamHelper by way of the repository,
 * to recentSeriesList.
 */
package tasks;

import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Home row: the series the user watched last, posted to recentSeriesList. */
public final class LoadRecentSeriesTask implements Function2<Object, Object, Object> {
    public final StreamCatViewModel viewModel;

    public LoadRecentSeriesTask(StreamCatViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        viewModel.recentSeriesList.postValue(viewModel.repository.getRecent("series", 20));
        return Unit.INSTANCE;
    }
}
