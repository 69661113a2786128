package app.support;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.generated.AppViewModelFactory;

import com.velbevel.devplayer.activities.AppActivity;

/** View-model helpers of the injected fragments. */
public final class ViewModelHelpers {
    private ViewModelHelpers() {
    }

    /**
     * Hilt's DefaultViewModelFactories.getFragmentFactory: the fragment's view models are the
     * app's own, built by the app component's factory in place of the fragment's default
     * (delegate), which cannot build view models that take repositories.
     */
    public static ViewModelProvider.Factory wrapFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return new AppViewModelFactory(AppActivity.instance.component);
    }
}
