/*
 * Inflates a view binding through the supplied function, keeps it in a field for subclasses to
 * cast, and then runs the three setup hooks in a fixed order once the view exists. View models
 * requested through the default mechanism are built by the app's factory over the activity's
 * component.
 */
package app.multiuser.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.generated.AppViewModelFactory;

import com.velbevel.devplayer.activities.AppActivity;

import kotlin.jvm.functions.Function3;

/**
 * A fragment over a view binding: the inflater (LayoutInflater, parent, attach) makes the binding
 * when the view is created; once it exists the fragment sets up its views, listeners and
 * observers. View models come from the app's own factory.
 */
public abstract class BaseFragment extends Fragment {
    public final Function3 inflate;
    public final int fragmentKind;
    public ViewBinding binding;

    public BaseFragment(Function3 inflate, int fragmentKind) {
        this.inflate = inflate;
        this.fragmentKind = fragmentKind;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attach is false because the fragment manager adds the returned root to the container
        // itself.
        this.binding = (ViewBinding) this.inflate.invoke(inflater, container, Boolean.FALSE);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views come first, so that adapters and layout managers exist before listeners are
        // attached. Observers come last, so data they deliver finds a ready view.
        setupViews();
        setupListeners();
        setupObservers();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Reads the component from a static on AppActivity, so that field must be set before any
        // view model is requested.
        return new AppViewModelFactory(AppActivity.instance.component);
    }

    public abstract void setupViews();

    /**
     * An optional hook; screens without listeners keep this empty default.
     */
    public void setupListeners() {
    }

    public abstract void setupObservers();
}
