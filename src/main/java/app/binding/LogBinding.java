/*
 * Declares the abstract data-binding base for a form screen. It keeps typed references to the
 * form's buttons, title, three inputs, two input layouts, logo, divider, two containers and two
 * included bindings, plus a view model slot. The constructor stores the views and hands the root
 * to ViewDataBinding; subclasses implement bindViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbevel.devplayer.viewmodels.LogViewModel;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Dynamic binding base class.
 */
public abstract class LogBinding extends androidx.databinding.ViewDataBinding {
    public final Button buttonPrimary;
    public final Button buttonSecondary;
    public final Button buttonTertiary;
    public final TextView titleText;
    public final EditText editInputOne;
    public final EditText editInputTwo;
    public final EditText editInputThree;
    public final ButtonBarBinding toolbarBinding;
    public final StatusItemBinding contentBinding;
    public final TextInputLayout inputLayoutOne;
    public final TextInputLayout inputLayoutTwo;
    public final ImageView imageLogo;

    public final View dividerLog;

    public final LinearLayout logContainerLeft;

    public final LinearLayout logContainerRight;

    /**
     * Public and not final; nothing in this class assigns it, so it stays null until a subclass or
     * caller sets it.
     */
    public LogViewModel viewModel;

    /**
     * Stores each view as given, with no null checks.
     */
    public LogBinding(final View bindingRoot, Button buttonPrimary, Button buttonSecondary, Button buttonTertiary,
                      TextView titleText, EditText editInputOne, EditText editInputTwo, EditText editInputThree,
                      ButtonBarBinding toolbarBinding, StatusItemBinding contentBinding,
                      TextInputLayout inputLayoutOne, TextInputLayout inputLayoutTwo,
                      ImageView secondaryLogoView, ImageView imageLogo, View dividerLog,
                      LinearLayout logContainerLeft, LinearLayout logContainerRight) {
        // Passes no binding component and a local field count of 0, so ViewDataBinding registers
        // no observed fields for this binding.
        super(null, bindingRoot, 0);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.buttonTertiary = buttonTertiary;
        this.titleText = titleText;
        this.editInputOne = editInputOne;
        this.editInputTwo = editInputTwo;
        this.editInputThree = editInputThree;
        this.toolbarBinding = toolbarBinding;
        this.contentBinding = contentBinding;
        this.inputLayoutOne = inputLayoutOne;
        this.inputLayoutTwo = inputLayoutTwo;
        this.imageLogo = imageLogo;
        this.dividerLog = dividerLog;
        this.logContainerLeft = logContainerLeft;
        this.logContainerRight = logContainerRight;
    }

    /**
     * Implementations receive the view model to show; this class never stores it into viewModel
     * itself.
     */
    public abstract void bindViewModel(LogViewModel viewModel);

}
