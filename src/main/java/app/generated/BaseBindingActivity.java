/*
 * Serves as the base activity for screens built on a view binding. onCreate builds the binding
 * through the supplied function, sets its root as content, then calls the overridable hooks in a
 * fixed order. The default initialize fans out to setupToolbar, onLoadData and populateSettings,
 * all empty or minimal, for subclasses to override. View models requested through the default
 * factory come from AppViewModelFactory over the component that AppActivity.instance holds.
 */
package app.generated;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import ads.AdUtils;

import com.velbevel.devplayer.activities.AppActivity;

import kotlin.jvm.functions.Function1;

/**
 * An activity over a view binding (the app's BaseActivity): onCreate inflates the binding with the
 * given inflater, shows its root, then runs initialize, setListeners and setupViews. View models
 * come from the app's own factory.
 */
public abstract class BaseBindingActivity<T extends ViewBinding> extends AppCompatActivity {
    public final Function1<LayoutInflater, T> inflate;
    public final int screenKind;
    /**
     * Null until onCreate assigns it, so getBinding must not be used from field initializers or
     * the constructor.
     */
    private T binding;

    public BaseBindingActivity(Function1<LayoutInflater, T> inflate, int screenKind) {
        this.inflate = inflate;
        this.screenKind = screenKind;
    }

    /** A screen with no kind of its own (settings): kind 0. */
    public BaseBindingActivity(Function1<LayoutInflater, T> inflate) {
        this(inflate, 0);
    }

    public T getBinding() {
        return this.binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation precedes setContentView and every hook, so each hook can reach its views
        // through getBinding.
        this.binding = this.inflate.invoke(getLayoutInflater());
        setContentView(this.binding.getRoot());
        initialize();
        setListeners();
        setupViews();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Builds a new factory on every call. AppActivity.instance must already hold its component
        // when a view model is first requested.
        return new AppViewModelFactory(AppActivity.instance.component);
    }

    /** The screen draws its own header, so any action bar the theme gives is hidden. */
    public void setupToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    /**
     * Screens written with the finer hooks (settings) keep the default: set up the toolbar, load
     * the data, then fill the views.
     */
    public void initialize() {
        // A subclass that overrides initialize without calling super skips all three of these
        // steps.
        setupToolbar();
        onLoadData();
        populateSettings();
    }

    public void onLoadData() {
    }

    public void populateSettings() {
    }

    /** Binds the screen's two banner containers; no ad network here, so both stay hidden. */
    public void bindSections(RelativeLayout topBanner, RelativeLayout bottomBanner) {
        AdUtils.showBanners(this, topBanner, bottomBanner);
    }

    public void setListeners() {
    }

    public void setupViews() {
    }
}
