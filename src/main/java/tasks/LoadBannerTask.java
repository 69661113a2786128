/*
 * Fetches the ten newest movie streams through the view model's repository and posts them to
 * bannerList. CategoryFocusTask also writes to that LiveData, so whichever posts last is shown.
 */
package tasks;

import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Home banner: the ten newest movies, posted to bannerList. */
public final class LoadBannerTask implements Function2<Object, Object, Object> {
    public final StreamCatViewModel viewModel;

    public LoadBannerTask(StreamCatViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        viewModel.bannerList.postValue(viewModel.repository.getLatest("movie", 10));
        return Unit.INSTANCE;
    }
}
