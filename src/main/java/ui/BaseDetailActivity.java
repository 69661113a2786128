/*
 * Shared base for the detail screens. Every view model request goes through a factory built from
 * the app component. initBase hides any theme-supplied action bar because each screen draws its
 * own header.
 */
package ui;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.generated.AppViewModelFactory;

import com.velbevel.devplayer.activities.AppActivity;

/** Base of the detail screens: view models from the app's factory, no action bar. */
public abstract class BaseDetailActivity extends AppCompatActivity {

    /** The setup every detail screen runs after super.onCreate: the screen draws its own header. */
    public void initBase() {
        ActionBar actionBar = getSupportActionBar();
        // The action bar is null when the theme provides none, so there is nothing to hide.
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A new factory is built on each call from AppActivity.instance, so that instance and its
        // component must exist before a detail screen asks for a view model.
        return new AppViewModelFactory(AppActivity.instance.component);
    }
}
