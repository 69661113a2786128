/*
 * The coroutine body that invoke runs with a scope and a continuation, neither of which is read
 * here. The save runs synchronously inside invoke and, when asked, is wrapped in posts of true and
 * false to the progress LiveData. The user is posted last, after saveUser has set its row id.
 */
package tasks;

import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.viewmodels.MultiUserViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Add user: saves the user through the user repository and posts it to userLiveData. With
 * showProgress the progress is on while it runs; with showMessage messageLiveData says it was added.
 */
public final class AddUserCoroutine implements Function2<Object, Object, Object> {
    public final MultiUserViewModel viewModel;
    public final MultiUserDBModel user;
    public final boolean showProgress;
    public final boolean showMessage;

    public AddUserCoroutine(MultiUserViewModel viewModel, MultiUserDBModel user, boolean showProgress, boolean showMessage, Continuation continuation) {
        this.viewModel = viewModel;
        this.user = user;
        this.showProgress = showProgress;
        this.showMessage = showMessage;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (showProgress) {
            viewModel.progressLiveData.postValue(Boolean.TRUE);
        }
        // saveUser sets the row id on user, so the user posted below carries that id whether the
        // row was inserted or updated.
        viewModel.userRepository.saveUser(user);
        if (showProgress) {
            viewModel.progressLiveData.postValue(Boolean.FALSE);
        }
        if (showMessage) {
            // The message text comes from the app's string resources through appHelper's context.
            viewModel.messageLiveData.postValue(viewModel.appHelper.context.getString(R.string.user_added));
        }
        viewModel.userLiveData.postValue(user);
        return Unit.INSTANCE;
    }
}
