/*
 * Chooses a binding class from the layout id and the tag on the inflated root, and returns null
 * for every layout other than fragment_nigol.
 */
package androidx.databinding;

import android.view.View;

import app.binding.ActivityDnsBinding;
import app.binding.ActivityLoginBinding;

import com.velbevel.dboxplayer.R;

/**
 * The app's data-binding mapper (written by the data-binding compiler in a Gradle build): picks the
 * binding class of an inflated layout from its root tag. fragment_nigol's default configuration
 * (with the input layouts) binds as ActivityLoginBinding, any other configuration as
 * ActivityDnsBinding.
 */
public class DataBinderMapperImpl {
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_nigol) {
            Object tag = view.getTag();
            // Example: tag "layout/fragment_nigol_0" gives ActivityLoginBinding, while
            // "layout-land/fragment_nigol_0" fails here and reaches the suffix test below, giving
            // ActivityDnsBinding.
            if ("layout/fragment_nigol_0".equals(tag)) {
                return new ActivityLoginBinding(view);
            }
            if (tag instanceof String && ((String) tag).endsWith("/fragment_nigol_0")) {
                return new ActivityDnsBinding(view);
            }
            // A missing or non-string tag, or one with another suffix, throws instead of returning
            // null.
            throw new IllegalArgumentException("The tag for fragment_nigol is invalid. Received: " + tag);
        }
        return null;
    }
}
