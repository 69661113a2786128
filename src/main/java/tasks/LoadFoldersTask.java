/*
 * Launches a child coroutine on the IO dispatcher in the scope passed to invoke, then returns at
 * once, so the folder query does not block the caller. Inside, it reads the folder sort setting
 * and passes the type and sort to fileRepository.getFolders.
 */
package tasks;

import android.content.SharedPreferences;

import com.velbevel.ndplayer.viewmodels.AppViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Loads the media folders of type, in the stored "foldersort" order, off the main thread (IO
 * dispatcher, in the view model's scope) and posts them to folderLiveData.
 */
public final class LoadFoldersTask implements Function2<Object, Object, Object> {
    public final AppViewModel viewModel;
    public final String type;

    public LoadFoldersTask(AppViewModel viewModel, String type, Continuation continuation) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        BuildersKt.launch((CoroutineScope) scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (ioScope, ioContinuation) -> {
            SharedPreferences store = prefs.AppPreferences.preferences;
            // With no preferences store or no saved value, the sort is 0.
            int sort = store != null ? store.getInt("foldersort", 0) : 0;
            // postValue is used because this runs off the main thread.
            viewModel.folderLiveData.postValue(viewModel.fileRepository.getFolders(type, sort));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
