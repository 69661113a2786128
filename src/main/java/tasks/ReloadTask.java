/*
 * Reads the categories of type "playlist" from the view model's repository and posts them to
 * featuredList as a coroutine body. Running it again after playlists change replaces the row's
 * whole list with a fresh read.
 */
package tasks;

import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Home row: the user's playlists (categories of type "playlist"), reloaded after a change and posted to featuredList. */
public final class ReloadTask implements Function2<Object, Object, Object> {
    public final StreamCatViewModel viewModel;

    public ReloadTask(StreamCatViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        viewModel.featuredList.postValue(viewModel.repository.getCategories("playlist", false));
        return Unit.INSTANCE;
    }
}
