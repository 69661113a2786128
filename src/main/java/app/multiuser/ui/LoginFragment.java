/*
 * Login screen for a Hilt-managed fragment: it inflates a data-bound layout, ties it to
 * LogViewModel, and turns button presses into validation and a login request. The view model is
 * created lazily through owner, store, creation-extras and factory suppliers that share one owner
 * lazy. Either onAttach overload builds the context wrapper and requests the generated component
 * once, and getContext then returns that wrapper. onCreateView must run before onViewCreated,
 * which observes fieldError, loading and message, hides unused controls and attaches click and
 * focus handlers. attemptLogin checks the inputs, fills the model's decodedValues and calls login.
 */
package app.multiuser.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.FragmentOwnerProducer;

import app.binding.ButtonBarBinding;
import app.binding.LogBinding;
import app.common.Helpers;
import app.components.GeneratedComponentHolder;
import app.focus.FocusChangeListener;
import app.generated.ObserverAdapter;
import androidx.lifecycle.MutableLiveData;
import app.support.ViewModelHelpers;
import androidx.lifecycle.ViewModelProvider;

import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.viewmodels.LogViewModel;
import com.google.android.material.textfield.TextInputLayout;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Random;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Regex;
import ha.UiHelpers;

public final class LoginFragment extends Fragment implements GeneratedComponentHolder {
    public static final int DEFAULT_TAB = 0;
    public boolean checkedContext;
    public dagger.hilt.android.internal.managers.FragmentContextWrapper componentManager;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponent;
    /**
     * Set by whichever onAttach overload runs first, so the component is requested only once per
     * fragment instance.
     */
    public boolean injected;
    /**
     * Null when the data binder mapper returns no binding for the inflated view. Every use in
     * onViewCreated checks for that.
     */
    public LogBinding binding;
    public String currentInput;
    public boolean pendingFlag;
    public boolean restored;
    /**
     * Lock for the double-checked creation of generatedComponent.
     */
    public final Object componentLock = new Object();
    public final kotlin.Lazy viewModel$delegate;

    public LoginFragment() {
        // One owner lazy is shared by the store, creation-extras and factory suppliers, so all
        // three resolve against the same owner. The view model itself is created on the first
        // getValue call.
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(4, this);
        kotlin.Lazy ownerLazy = kotlin.LazyKt.lazy(new OwnerProvider(ownerProducer, 3));
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(LogViewModel.class),
                new StoreSupplier(ownerLazy, 3),
                new CreationExtrasSupplier(ownerLazy, 3),
                new FactorySupplier(this, ownerLazy, 3));
        this.currentInput = "";
    }

    // Validates both required inputs and, when they are filled in, starts the login.
    public static final void attemptLogin(LoginFragment fragment, boolean remember) {
        LogViewModel model = fragment.getLogViewModel();
        MultiUserDBModel userModel = model.userModel;
        boolean valid = true;
        MutableLiveData fieldError = model.fieldError;
        // Only the first blank field is reported. A blank P1 sets error code 1 and leaves P2
        // unchecked; otherwise a blank P2 sets code 2. Because of trim, whitespace-only input
        // counts as blank.
        if (userModel.getP1().trim().length() == 0) {
            fieldError.setValue(1);
            valid = false;
        } else if (userModel.getP2().trim().length() == 0) {
            fieldError.setValue(2);
            valid = false;
        }
        if (valid) {
            // attemptCount is reset on every valid submit, even when there is no network
            // connection and nothing else runs.
            model.attemptCount = 0;
            // Loading and login start only when UiHelpers.isNetworkConnected() returns true. Otherwise a valid form
            // does nothing further.
            if (UiHelpers.isNetworkConnected()) {
                model.loading.setValue(Boolean.TRUE);
                ArrayList list = new ArrayList<>();
                try {
                    // A fixed comma-separated list is split, and each piece is Base64-decoded with
                    // the DEFAULT flag and read as UTF-8. A piece that fails to decode adds an
                    // empty string, so the list keeps one entry per piece, in order.
                    String[] parts = (String[]) ((Collection) new Regex(",")
                            .split("MTcyLjIwLjUuMTo4MDgw,MTAzLjEwNi4xMTguMTc4OjgwODA=", 0)).toArray(new String[0]);
                    for (String part : new ArrayList<String>((Collection<String>) CollectionsKt.listOf(Arrays.copyOf(parts, parts.length)))) {
                        String decoded;
                        try {
                            byte[] bytes = Base64.decode(part, 0);
                            Charset charset = StandardCharsets.UTF_8;
                            decoded = new String(bytes, charset);
                        } catch (Exception e) {
                            e.printStackTrace();
                            decoded = "";
                        }
                        list.add(decoded);
                    }
                } catch (Exception e) {
                    // If the split itself fails, whatever was collected so far is still stored,
                    // and login still proceeds.
                    e.printStackTrace();
                }
                model.decodedValues = list;
                // decodedValues is assigned before login so that login sees the freshly built
                // list.
                model.login(remember);
            }
        }
    }

    /**
     * Marks the field with the required-field error and plays the shake animation only while an
     * activity is attached. It then moves focus to the field. A null field makes every step a
     * no-op.
     */
    public final void shakeInvalidField(EditText editText) {
        if (editText != null) {
            editText.setError(getString(R.string.required));
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (editText != null) {
                Animation loadAnimation = AnimationUtils.loadAnimation(activity, R.anim.shake);
                editText.startAnimation(loadAnimation);
            }
        }

        if (editText != null) {
            editText.requestFocus();
        }
        // requestFocusFromTouch also lets the field take focus when it is not focusable in touch
        // mode.
        if (editText != null) {
            editText.requestFocusFromTouch();
        }
    }

    public final LogViewModel getLogViewModel() {
        return (LogViewModel) this.viewModel$delegate.getValue();
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // The wrapper is built only once, around the base context. checkedContext stores
            // Helpers.checkContext's result for that context, and getContext later relies on it.
            this.componentManager = new dagger.hilt.android.internal.managers.FragmentContextWrapper(super.getContext(), this);
            this.checkedContext = Helpers.checkContext(super.getContext());
        }
    }

    /**
     * This onAttach(Activity) overload calls super first. It fails when an
     * existing component manager belongs to a different activity. The injected flag ensures
     * injection happens once across both overloads.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.FragmentContextWrapper contextWrapper = this.componentManager;
        UiHelpers.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // Only the first attach fetches the component and casts it to LoginInjector. The cast
        // throws ClassCastException if the component has another type.
        if (this.injected) return;
        this.injected = true;
        ((LoginInjector) getGeneratedComponent()).getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a FragmentContextWrapper makes views inflated for this
        // fragment use the wrapped context instead of the plain activity context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (this.injected) return;
        this.injected = true;
        ((LoginInjector) getGeneratedComponent()).getClass();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // The layout is inflated without attaching it to the container and then handed to the
        // mapper. If the mapper returns null, both the binding and the returned root are null.
        View view = inflater.inflate(R.layout.fragment_nigol, container, false);
        LogBinding logBinding = (LogBinding) mapper.getDataBinder(null, view, R.layout.fragment_nigol);
        this.binding = logBinding;
        return logBinding != null ? logBinding.getRoot() : null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        LogBinding logBinding = this.binding;
        if (logBinding != null) {
            // The activity, not the view lifecycle owner, is set as the binding's lifecycle owner,
            // so bound LiveData updates follow the activity's lifecycle.
            logBinding.setLifecycleOwner(getActivity());
        }
        if (logBinding != null) {
            logBinding.bindViewModel(getLogViewModel());
        }
        // These observers use getViewLifecycleOwner, so they are removed when the view is
        // destroyed and registered again on each onViewCreated.
        getLogViewModel().fieldError.observe(getViewLifecycleOwner(), new ObserverAdapter(new LoginAction(this, 3), 14));
        getLogViewModel().loading.observe(getViewLifecycleOwner(), new ObserverAdapter(new LoginAction(this, 4), 14));
        getLogViewModel().message.observe(getViewLifecycleOwner(), new ObserverAdapter(new LoginAction(this, 5), 14));
        if (logBinding != null) {
            View logContainerLeft = logBinding.logContainerLeft;
            com.google.android.material.internal.k_2.setGone(logContainerLeft, true);
            View buttonTertiary = logBinding.buttonTertiary;
            // The tertiary button is hidden and takes no layout space, yet it still gets a
            // click action.
            buttonTertiary.setVisibility(View.GONE);
            UiHelpers.setOnClick(buttonTertiary, new LoginAction(this, 0));
            ButtonBarBinding toolbarBinding = logBinding.toolbarBinding;
            com.google.android.material.internal.k_2.setGone((Button) toolbarBinding.negativeButton, true);
            TextView buttonPositive = (Button) toolbarBinding.positiveButton;
            // Only the positive button stays visible in the toolbar, relabelled as login. The
            // negative button is hidden but still gets its click action.
            buttonPositive.setText(getString(R.string.login));
            UiHelpers.setOnClick((Button) toolbarBinding.negativeButton, new LoginAction(this, 1));
            UiHelpers.setOnClick(buttonPositive, new LoginAction(this, 2));
            logBinding.contentBinding.textView.setOnClickListener(new LoginClickListener(this, 0));
            logContainerLeft.setOnClickListener(new LoginClickListener(this, 1));
        }
        if (logBinding != null) {
            TextInputLayout inputLayoutOne = logBinding.inputLayoutOne;
            if (inputLayoutOne != null) {
                com.google.android.material.internal.k_2.setGone(inputLayoutOne, true);
            }
            View editInputOne = logBinding.editInputOne;
            com.google.android.material.internal.k_2.setGone(editInputOne, true);
            // The first input is hidden and made non-focusable, so initial focus and typing go to
            // the second field.
            editInputOne.setFocusable(false);
            View editInputTwo = logBinding.editInputTwo;
            editInputTwo.requestFocus();
            editInputTwo.setFocusableInTouchMode(true);
            com.google.android.material.internal.k_2.setGone(logBinding.contentBinding.container, true);
            com.google.android.material.internal.k_2.setGone(logBinding.buttonPrimary, true);
            com.google.android.material.internal.k_2.setGone(logBinding.buttonSecondary, true);
        }
        if (logBinding != null) {
            ButtonBarBinding toolbarBinding = logBinding.toolbarBinding;
            if (toolbarBinding != null) {
                Button buttonPositive = (Button) toolbarBinding.positiveButton;
                buttonPositive.setOnFocusChangeListener(new FocusChangeListener(buttonPositive, this.requireContext(), true));
            }
        }
        if (logBinding != null) {
            // The logo listener receives the binding itself as well as the fragment.
            logBinding.imageLogo.setOnClickListener(new LogoClickListener(this, logBinding));
        }
        Random random = new Random();
        String.valueOf(random.nextInt(8378600) + 10000);
    }

    @Override
    public final Object getGeneratedComponent() {
        // The volatile field lets callers skip the lock once the manager exists. The second null
        // check inside the lock stops two threads from each creating a manager.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // Every call asks the manager for the component, so this fragment caches only the manager,
        // not the component.
        return this.generatedComponent.getGeneratedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every request for the default factory returns the superclass factory wrapped by
        // ViewModelHelpers.wrapFactory.
        return ViewModelHelpers.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and checkedContext is false, for
        // example before the first attach. Once checkedContext is true, the existing wrapper is
        // returned even with no base context.
        if (super.getContext() == null && !this.checkedContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }
}
