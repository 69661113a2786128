/*
 * Lets one function class serve two lookups on an activity. The kind is fixed at construction, so
 * each instance always returns the same kind of object.
 */
package app.generated;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/** viewModels() lambdas of an activity: 13 gives its ViewModelStore, 12 its default factory. */
public final class ActivityProducer implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ActivityProducer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 12:
                return this.activity.getDefaultViewModelProviderFactory();
            case 13:
                return this.activity.getViewModelStore();
            // Case numbers other than 12 and 13 throw, and only when invoked, not when the
            // instance is built.
            default:
                throw new IllegalArgumentException("ActivityProducer: no case " + this.kind);
        }
    }
}
