/*
 * Posts the twenty newest movie streams to movieList; this is the banner's query with a larger
 * limit.
 */
package tasks;

import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Home row: the newest movies, posted to movieList. */
public final class LoadMoviesTask implements Function2<Object, Object, Object> {
    public final StreamCatViewModel viewModel;

    public LoadMoviesTask(StreamCatViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        viewModel.movieList.postValue(viewModel.repository.getLatest("movie", 20));
        return Unit.INSTANCE;
    }
}
