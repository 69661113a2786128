/*
 * Supplies an activity's default view-model creation extras on invoke, guarded by a case number
 * that must be 6.
 */
package app.generated;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/** viewModels() extras lambda of an activity: 6 gives its default CreationExtras. */
public final class ActivityExtrasProducer implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ActivityExtrasProducer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any other case number throws instead of returning, so a producer built with the wrong
        // case fails on its first invoke, not at construction.
        if (this.kind != 6) {
            throw new IllegalArgumentException("ActivityExtrasProducer: no case " + this.kind);
        }
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
