/*
 * Zero-argument function that always returns the fragment it was built with, whatever its kind.
 */
package androidx.fragment.app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The owner producer of a fragment's view models ({ this }): it hands back the fragment itself.
 * The kind only tells the fragments that share this class apart.
 */
public final class FragmentOwnerProducer extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentOwnerProducer(int kind, Fragment fragment) {
        // Arity 0 matches Function0's invoke().
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
