/*
 * Bridges a LiveData Observer to a Kotlin function, forwarding every value unchanged.
 */
package app.generated;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Hands every LiveData value to a function; the id only tells the users apart. */
public final class ObserverAdapter implements Observer {
    public final Function1 function;
    public final int id;

    public ObserverAdapter(Function1 function, int id) {
        this.function = function;
        this.id = id;
    }

    @Override
    public final void onChanged(Object value) {
        // Null values are passed on as they come, so the function must accept them.
        this.function.invoke(value);
    }
}
