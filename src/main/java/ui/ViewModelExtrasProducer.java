/*
 * Supplies view model creation extras to a by-viewModels() lazy. They are read from the activity
 * at the moment the lazy asks, not when the producer is built.
 */
package ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/** The creation extras of a by-viewModels() lazy (case 11: the activity's default extras). */
public final class ViewModelExtrasProducer implements Function0<Object> {
    public final ComponentActivity activity;
    public final int kind;

    public ViewModelExtrasProducer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Resolved on every call, so the extras reflect the activity's current state when the view
        // model is created.
        return activity.getDefaultViewModelCreationExtras();
    }
}
