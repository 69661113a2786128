package app.tasks;

import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The parental-control screen's list: the portal's categories of a type (no special entries),
 * posted to categoryLiveData. The category type is the second string when given, else the first;
 * hideLocked leaves out the locked ones.
 */
public final class LoadStreamsJob implements Function2<Object, Object, Object> {
    public final StreamCatViewModel viewModel;
    public final String type;
    public final String categoryType;
    public final boolean hideLocked;

    public LoadStreamsJob(StreamCatViewModel viewModel, String type, String categoryType, boolean hideLocked, Continuation continuation) {
        this.viewModel = viewModel;
        this.type = type;
        this.categoryType = categoryType;
        this.hideLocked = hideLocked;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        String type = categoryType != null && !categoryType.isEmpty() ? categoryType : this.type;
        viewModel.categoryLiveData.postValue(viewModel.repository.getCategories(type, hideLocked));
        return Unit.INSTANCE;
    }
}
