/*
 * Posts up to twenty recently watched movies, read through StreamHelper by way of the repository,
 * to recentMovieList.
 */
package tasks;

import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Home row: the movies the user watched last, posted to recentMovieList. */
public final class LoadRecentMoviesTask implements Function2<Object, Object, Object> {
    public final StreamCatViewModel viewModel;

    public LoadRecentMoviesTask(StreamCatViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        viewModel.recentMovieList.postValue(viewModel.repository.getRecent("movie", 20));
        return Unit.INSTANCE;
    }
}
