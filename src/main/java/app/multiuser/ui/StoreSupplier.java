/*
 * Supplies the view-model store. invoke reads the shared Lazy, whose first read runs the owner
 * producer, and returns that owner's store. kind is never read.
 */
package app.multiuser.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Supplies the view-model store of the lazily produced owner. The kind only tells the users apart. */
public final class StoreSupplier extends Lambda implements Function0 {
    public final Lazy owner;
    public final int kind;

    public StoreSupplier(Lazy owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }
}
