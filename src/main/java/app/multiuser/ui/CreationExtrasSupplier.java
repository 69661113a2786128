/*
 * A zero-argument function that reads the lazy owner only when invoked. It returns the owner's
 * default creation extras, or the empty extras when the owner does not offer defaults.
 */
package app.multiuser.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the owner's default creation extras, or empty extras when the owner has no default
 * factory. The kind only tells the users apart.
 */
public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy owner;
    public final int kind;

    public CreationExtrasSupplier(Lazy owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Resolving the Lazy here rather than in the constructor defers creating the owner until
        // extras are actually requested.
        Object value = this.owner.getValue();
        if (value instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
