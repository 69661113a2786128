/*
 * Static helpers for two-way binding of a TextView. setTextIfChanged pushes a model value into the
 * view, setTextWatcher signals each edit, and the binding then reads the text back through
 * getTextValue.
 */
package adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

/** The text binding adapters of the login bindings: set a text, watch it for two-way binding, read it back. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Sets text unless the view already shows the same characters, so typing is not disturbed. */
    public static void setTextIfChanged(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // The same object, or null against an empty view, counts as no change.
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        // Text is compared by its characters, not its spans. Re-setting equal text is skipped so
        // the cursor stays put and no change event loops back through the watcher.
        if (text != null && old != null && text.toString().equals(old.toString())) {
            return;
        }
        view.setText(text);
    }

    /** Tells listener after every change of view's text. */
    public static void setTextWatcher(TextView view, InverseBindingListener listener) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A null listener is tolerated, and edits are then simply not reported.
                if (listener != null) {
                    listener.onChange();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public static String getTextValue(TextView view) {
        // toString gives the plain characters, dropping any styling.
        return view.getText().toString();
    }
}
