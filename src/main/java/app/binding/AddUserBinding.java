/*
 * Groups the add-user form's inputs and button bar for code that works on the form. Every field is
 * fixed at construction, and getRoot returns root. extraInput and optionalView are typed as plain
 * View, so only View methods apply to them without a cast.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

/**
 * The add-user screen's view of fragment_m3u_log's binding (FragmentM3uLogBinding): the name
 * (etName), portal (etP3) and optional URL (etEPG) fields, the URL's label (textEpgUrl) and the
 * button bar. The layout has no optional view, so optionalView stays null.
 */
public class AddUserBinding implements ViewBinding {
    public final View root;
    public final EditText edtName;
    public final EditText edtPortal;
    public final EditText edtUrl;
    public final View extraInput;
    public final View optionalView;
    /**
     * The button bar's own views are reached through this nested binding.
     */
    public final ButtonBarBinding buttonBar;

    public AddUserBinding(View root, EditText edtName, EditText edtPortal, EditText edtUrl, View extraInput, View optionalView, ButtonBarBinding buttonBar) {
        this.root = root;
        this.edtName = edtName;
        this.edtPortal = edtPortal;
        this.edtUrl = edtUrl;
        this.extraInput = extraInput;
        this.optionalView = optionalView;
        this.buttonBar = buttonBar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
