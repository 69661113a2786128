/*
 * Supplies a by-viewModels() lazy with either the activity's ViewModelStore or its default
 * factory, chosen by case number. Both are read from the activity when invoked.
 */
package ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/** The producers of a by-viewModels() lazy: case 23 the activity's ViewModelStore, case 22 its factory. */
public final class ViewModelProducer implements Function0<Object> {
    public final ComponentActivity activity;
    public final int kind;

    public ViewModelProducer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 22:
                // For a subclass of BaseDetailActivity this returns its override, a factory built
                // from the app component.
                return activity.getDefaultViewModelProviderFactory();
            default:
                // Every case other than 22 lands here and returns the store, not only 23.
                return activity.getViewModelStore();
        }
    }
}
