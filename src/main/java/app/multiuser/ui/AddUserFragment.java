/*
 * Runs a form for adding a user by portal address, and supplies the Hilt component and context
 * plumbing for it. On attach the fragment creates a context wrapper once and builds its component
 * lazily behind a lock. After the view is created it labels and wires the two bar buttons, and
 * each resume hides the name field and focuses the portal field. validateAndAddUser trims and
 * checks the inputs, then accepts the portal only if a Base64-decoded entry contains it. On a
 * match it launches a coroutine in the view model's scope to store the new user, and it reports
 * failures through field errors, toasts and a shake animation.
 */
package app.multiuser.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentOwnerProducer;
import androidx.lifecycle.ViewModelKt;

import com.bumptech.glide.c_2;
import com.google.android.material.internal.k_2;
import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.activities.AppActivity;
import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.viewmodels.MultiUserViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentContextWrapper;
import app.binding.AddUserBinding;
import app.binding.ButtonBarBinding;
import app.components.GeneratedComponentHolder;
import app.generated.ObserverAdapter;
import app.support.ViewModelHelpers;
import tasks.AddUserCoroutine;
import app.common.Helpers;
import toast.ToastUtils;
import constants.ConstantsHolder;
import app.focus.FocusChangeListener;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import ha.UiHelpers;

/**
 * The binding is created through the inflater passed to super and read from the inherited binding
 * field, which is cast to AddUserBinding and null-checked before each use.
 */
public final class AddUserFragment extends BaseBindingFragment implements GeneratedComponentHolder {
    /**
     * Monitor held only while getGeneratedComponent first creates componentManager.
     */
    public final Object componentLock = new Object();
    public final kotlin.Lazy viewModel;
    /**
     * Volatile so a thread that sees a non-null manager outside the lock also sees it fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper componentContext;
    /**
     * Holds the result of Helpers.checkContext, so getContext can keep returning the wrapper after
     * super.getContext() turns null.
     */
    public boolean contextInjected;
    /**
     * Shared by both onAttach overloads, so the entry-point step runs once per instance even if
     * both are called.
     */
    public boolean injectionDone = false;
    public static final int defaultFlag = 0;

    public AddUserFragment() {
        super(M3uLogBindingInflater.INSTANCE);
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(3, this);
        // One lazy owner is shared by the store, extras and factory suppliers, so all three
        // resolve against the same owner.
        kotlin.Lazy ownerLazy = LazyKt.lazy(new OwnerProvider(ownerProducer, 2));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MultiUserViewModel.class), new StoreSupplier(ownerLazy, 2), new CreationExtrasSupplier(ownerLazy, 2), new FactorySupplier(this, ownerLazy, 2));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // On first attach the wrapper is still null and the check passes; a later attach to a
        // different activity fails it.
        UiHelpers.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper must exist before getGeneratedComponent is used on the next lines.
        this.ensureComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((ActivityEntryPoint) this.getGeneratedComponent()).getClass();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((ActivityEntryPoint) this.getGeneratedComponent()).getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the fragment's wrapped context instead of the
        // plain one.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AddUserBinding binding = (AddUserBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        // This runs on every resume, so the name field is hidden and focus goes back to the portal
        // field each time the screen returns.
        binding.edtName.setFocusable(false);
        binding.edtName.setVisibility(View.GONE);
        binding.edtPortal.setFocusable(true);
        binding.edtPortal.requestFocus();
        View optionalView = binding.optionalView;
        // The binding's optionalView can be null, so it is hidden only when present.
        if (optionalView != null) {
            optionalView.setVisibility(View.GONE);
        }

    }

    @Override
    public final Object getGeneratedComponent() {
        // The outer check skips the lock once the manager exists; the inner check stops two racing
        // threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.getGeneratedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory from the superclass is passed through ViewModelHelpers.wrapFactory rather
        // than returned as is.
        return ViewModelHelpers.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void observeViewModel() {
        // The lazy viewModel returns the same instance on every getValue, so all three observers
        // attach to one model.
        MultiUserViewModel multiUserViewModel = (MultiUserViewModel) this.viewModel.getValue();
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        // Each observer is bound to the view lifecycle owner, so updates stop when that owner
        // is destroyed.
        multiUserViewModel.userLiveData.observe(lifecycleOwner, new ObserverAdapter(new MultiUserObserver(this, 0), 13));
        multiUserViewModel = (MultiUserViewModel) this.viewModel.getValue();
        lifecycleOwner = this.getViewLifecycleOwner();
        multiUserViewModel.progressLiveData.observe(lifecycleOwner, new ObserverAdapter(new MultiUserObserver(this, 1), 13));
        multiUserViewModel = (MultiUserViewModel) this.viewModel.getValue();
        lifecycleOwner = this.getViewLifecycleOwner();
        multiUserViewModel.messageLiveData.observe(lifecycleOwner, new ObserverAdapter(new MultiUserObserver(this, 2), 13));
    }

    @Override
    public final void initData() {}

    public final void ensureComponentManager() {
        // Only the first call creates the wrapper, so later calls keep the context seen at that
        // point.
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.contextInjected = Helpers.checkContext(super.getContext());
        }

    }

    @Override
    public final void onViewCreated() {
        AddUserBinding binding = (AddUserBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // line fails early in that case.
        this.requireContext();
        k_2.setGone(binding.extraInput, true);
        k_2.setGone(binding.edtUrl, true);
        ButtonBarBinding buttons = binding.buttonBar;
        ((Button) buttons.negativeButton).setText(this.getString(R.string.add_user));
        ((Button) buttons.positiveButton).setText(this.getString(R.string.login));
        ((Button) buttons.negativeButton).setOnClickListener(new AddUserClickListener(this, 0));
        ((Button) buttons.positiveButton).setOnClickListener(new AddUserClickListener(this, 1));
        ((Button) buttons.negativeButton).setOnFocusChangeListener(new FocusChangeListener((Button) buttons.negativeButton, this.requireContext(), false));
        ((Button) buttons.positiveButton).setOnFocusChangeListener(new FocusChangeListener((Button) buttons.positiveButton, this.requireContext(), false));
    }

    @Override
    public final Context getContext() {
        FragmentContextWrapper contextWrapper;
        // Returns null only when there is no base context and none was recorded during setup;
        // otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.contextInjected) {
            contextWrapper = null;
        } else {
            this.ensureComponentManager();
            contextWrapper = this.componentContext;
        }

        return contextWrapper;
    }

    /**
     * A null field does nothing; otherwise the shake animation plays and the field takes focus,
     * also in touch mode.
     */
    public final void shakeField(EditText editText) {
        if (editText != null) {
            Animation animation = AnimationUtils.loadAnimation(this.requireActivity(), R.anim.shake);
            Intrinsics.checkNotNullExpressionValue(animation, "loadAnimation(activity, R.anim.shake)");
            editText.startAnimation(animation);
            editText.requestFocus();
            editText.requestFocusFromTouch();
        }

    }

    /**
     * Reads the portal, name and URL texts, each trimmed, before validating them in order: portal
     * blank, portal with spaces, then URL.
     */
    public final void validateAndAddUser() {
        AddUserBinding current = (AddUserBinding) this.binding;
        Intrinsics.checkNotNull(current);
        EditText input = current.edtPortal;
        String portal = StringsKt.trim(input.getText().toString()).toString();
        current = (AddUserBinding) this.binding;
        Intrinsics.checkNotNull(current);
        input = current.edtName;
        String name = StringsKt.trim(input.getText().toString()).toString();
        current = (AddUserBinding) this.binding;
        Intrinsics.checkNotNull(current);
        input = current.edtUrl;
        String urlValue = StringsKt.trim(input.getText().toString()).toString();
        CharSequence portalChars = portal;
        boolean isBlank;
        int length = portalChars.length();
        boolean startFound = false;
        int end = length - 1;
        // start and end bound the part of portal still treated as content; the loop first moves
        // start forward, then end backward.
        int start = 0;

        boolean isValid;
        String message;
        int index;
        // Trims whitespace from both ends of the portal text before checking that it is not blank
        while (true) {
            if (start <= end) {
                boolean isWhitespace;
                if (!startFound) {
                    index = start;
                } else {
                    index = end;
                }

                // Any character with code 32 or lower counts as whitespace, control characters
                // included.
                if (Intrinsics.compare(portalChars.charAt(index), 32) <= 0) {
                    isWhitespace = true;
                } else {
                    isWhitespace = false;
                }

                if (!startFound) {
                    if (isWhitespace) {
                        ++start;
                    } else {
                        startFound = true;
                    }
                    continue;
                }

                if (isWhitespace) {
                    --end;
                    continue;
                }
            }

            // If every character was skipped, start passes end, so the slice is empty; for "" end
            // is -1 and subSequence(0, 0) gives "".
            message = portalChars.subSequence(start, end + 1).toString();
            isBlank = false;
            if (message.length() == 0) {
                isBlank = true;
            }

            // A blank portal gets a required error and a shake, and isValid stays false, so no
            // lookup follows.
            if (isBlank) {
                current = (AddUserBinding) this.binding;
                Intrinsics.checkNotNull(current);
                current.edtPortal.setError(this.getString(R.string.required));
                current = (AddUserBinding) this.binding;
                Intrinsics.checkNotNull(current);
                this.shakeField(current.edtPortal);
                isValid = false;
            } else if (!StringsKt.contains(portal, " ", false)) {
                // The URL is checked only when it is non-empty; an empty URL leaves the portal
                // valid at this stage.
                if (urlValue.length() > 0) {
                    isValid = true;
                } else {
                    isValid = false;
                }

                if (isValid) {
                    // URLUtil.isValidUrl decides the result; on failure a toast and a shake follow
                    // and isValid stays false.
                    isValid = URLUtil.isValidUrl(urlValue);
                    if (!isValid) {
                        message = this.getString(R.string.url_not_valid);
                        boolean isEmpty;
                        if (message != null && message.length() != 0) {
                            isEmpty = false;
                        } else {
                            isEmpty = true;
                        }

                        // The toast is shown only for a non-empty message; the shake runs either
                        // way.
                        if (!isEmpty) {
                            int toastMode = ConstantsHolder.toastMode;
                            AppActivity activity = AppActivity.instance;
                            ToastUtils.show(3000, 3, message);
                        }

                        current = (AddUserBinding) this.binding;
                        Intrinsics.checkNotNull(current);
                        this.shakeField(current.edtUrl);
                    }
                } else {
                    isValid = true;
                }
            } else {
                // A portal with an inner space is rejected here even though its ends were trimmed.
                message = this.getString(R.string.remove_white_space);
                boolean isEmpty;
                if (message != null && message.length() != 0) {
                    isEmpty = false;
                } else {
                    isEmpty = true;
                }

                if (!isEmpty) {
                    int toastMode = ConstantsHolder.toastMode;
                    AppActivity activity = AppActivity.instance;
                    ToastUtils.show(3000, 3, message);
                }

                current = (AddUserBinding) this.binding;
                Intrinsics.checkNotNull(current);
                this.shakeField(current.edtPortal);
                isValid = false;
            }

            // Only a portal that passed every check above reaches the lookup.
            if (isValid) {
                boolean found = false;
                // Each entry returned by c_2.j0() is treated as a Base64 string and decoded before
                // matching.
                Iterator iterator = c_2.j0().iterator();

                // The portal is accepted only if one of the Base64-encoded entries contains it
                while (iterator.hasNext()) {
                    String encoded = (String) iterator.next();
                    String decoded;

                    try {
                        // Flag 0 is Base64.DEFAULT; bad input throws, so the catch turns that
                        // entry into an empty string.
                        byte[] data = Base64.decode(encoded, 0);
                        Intrinsics.checkNotNullExpressionValue(data, "dataReceive");
                        Charset charset = StandardCharsets.UTF_8;
                        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                        decoded = new String(data, charset);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        decoded = "";
                    }

                    // The match is a case-insensitive substring test; an empty decoded string
                    // cannot contain the non-empty portal, so failed entries are skipped. For
                    // example "abc" matches "xx.ABC.yy".
                    if (StringsKt.contains(decoded, portal, true)) {
                        // The model starts with null fields; only the name and the portal are set
                        // below.
                        MultiUserDBModel model = new MultiUserDBModel(null, null, null, null, null, null, 63, null);
                        model.setName(name);
                        if (!StringsKt.startsWith(portal, "http", true)) {
                            portal = "http://" + portal;
                        }

                        // The name comes from edtName, which onResume hides, so it is whatever
                        // that field holds.
                        model.setP3(portal);
                        MultiUserViewModel multiUserViewModel = (MultiUserViewModel) this.viewModel.getValue();
                        // The coroutine runs in viewModelScope, so it is cancelled when the view
                        // model is cleared rather than when this view is destroyed.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(multiUserViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddUserCoroutine(multiUserViewModel, model, true, true, null));
                        found = true;
                        // Stops at the first matching entry, so at most one user is added per
                        // call.
                        break;
                    }
                }

                // When no entry matched, only a toast is shown; no field is shaken.
                if (!found) {
                    message = this.getString(R.string.url_not_valid);
                    boolean isEmpty;
                    if (message != null && message.length() != 0) {
                        isEmpty = false;
                    } else {
                        isEmpty = true;
                    }

                    if (!isEmpty) {
                        int toastMode = ConstantsHolder.toastMode;
                        AppActivity activity = AppActivity.instance;
                        ToastUtils.show(3000, 3, message);
                    }
                }
            }
            // This break is reached on every path, so the while loop finishes after a single
            // validation pass.
            break;
        }
    }

}
