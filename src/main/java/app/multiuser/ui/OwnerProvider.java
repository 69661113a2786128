/*
 * Unwraps the owner producer for the shared Lazy. invoke runs the producer and casts its result to
 * ViewModelStoreOwner, so a producer that returns anything else fails with ClassCastException.
 * kind is stored but never read here.
 */
package app.multiuser.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Produces the view-model store owner of a fragment's view models from its owner producer; it is
 * run once, inside the Lazy the suppliers share. The kind only tells the users apart.
 */
public final class OwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    public final int kind;

    public OwnerProvider(Function0 ownerProducer, int kind) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
