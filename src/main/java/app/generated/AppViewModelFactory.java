/*
 * Creates view models by class for the app's screens. A static table maps each supported
 * view-model class to an integer id. create looks up the requested class and passes the id, the
 * shared singleton component and a fresh view-model component to ViewModelFactory, whose get()
 * builds the instance. Every create call builds its own ViewModelComponentImpl, so no two view
 * models receive the same view-model component.
 */
package app.generated;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velbevel.devplayer.players.viewmodels.AutoPlayViewModel;
import com.velbevel.devplayer.players.viewmodels.ExternalPlayerViewModel;
import com.velbevel.devplayer.players.viewmodels.PlayerViewModel;
import com.velbevel.devplayer.viewmodels.AppUpdateViewModel;
import com.velbevel.devplayer.viewmodels.BackUpViewModel;
import com.velbevel.devplayer.viewmodels.CatchUpViewModel;
import com.velbevel.devplayer.viewmodels.EditProfileViewModel;
import com.velbevel.devplayer.viewmodels.ImportViewModel;
import com.velbevel.devplayer.viewmodels.LogViewModel;
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel;
import com.velbevel.devplayer.viewmodels.MultiUserViewModel;
import com.velbevel.devplayer.viewmodels.StreamAdapterViewModel;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;
import com.velbevel.ndplayer.viewmodels.AppViewModel;

import java.util.HashMap;

/**
 * The view-model factory of the app's screens: looks up the ViewModelFactory id of the requested
 * class and builds it with a new view model component over the app's singleton component.
 */
public final class AppViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Filled once in the static block and only read afterwards. Keys are exact classes, so a
     * subclass of a listed view model is not found and fails in create.
     */
    private static final HashMap<Class<?>, Integer> IDS = new HashMap<>();

    static {
        IDS.put(AppUpdateViewModel.class, 0);
        IDS.put(AppViewModel.class, 1);
        IDS.put(AutoPlayViewModel.class, 2);
        IDS.put(BackUpViewModel.class, 3);
        IDS.put(CatchUpViewModel.class, 4);
        IDS.put(EditProfileViewModel.class, 5);
        IDS.put(ExternalPlayerViewModel.class, 6);
        IDS.put(ImportViewModel.class, 7);
        IDS.put(LogViewModel.class, 8);
        IDS.put(MovieSeriesViewModel.class, 9);
        IDS.put(MultiUserViewModel.class, 10);
        IDS.put(PlayerViewModel.class, 11);
        // Two classes share the simple name PlayerViewModel, so this one is written fully
        // qualified. It gets id 12, while the imported one has 11.
        IDS.put(com.velbevel.ndplayer.viewmodels.PlayerViewModel.class, 12);
        IDS.put(StreamAdapterViewModel.class, 13);
        IDS.put(StreamCatViewModel.class, 14);
    }

    public final SingletonComponentImpl component;

    public AppViewModelFactory(SingletonComponentImpl component) {
        this.component = component;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Integer id = IDS.get(modelClass);
        // An unlisted class fails here with its full name, before any component or
        // ViewModelFactory is built.
        if (id == null) {
            throw new IllegalArgumentException("Unknown view model " + modelClass.getName());
        }
        return (T) new ViewModelFactory(component, new ViewModelComponentImpl(component), id).get();
    }
}
