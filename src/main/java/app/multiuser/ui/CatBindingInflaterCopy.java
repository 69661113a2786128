/*
 * Wraps CategoryFragmentBinding.inflate as a reusable Function3. invoke casts its three untyped
 * arguments to an inflater, a parent and an attach flag, then forwards them unchanged, the same
 * way CatBindingInflater does.
 */
package app.multiuser.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.CategoryFragmentBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CatBindingInflaterCopy extends FunctionReferenceImpl implements Function3 {
    /**
     * The class keeps no per-call state, so this one instance can serve every inflation.
     */
    public static final CatBindingInflaterCopy INSTANCE = new CatBindingInflaterCopy();

    public CatBindingInflaterCopy() {
        super(3, CategoryFragmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/FragmentCatBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        return CategoryFragmentBinding.inflate(inflater, parent, attachToParent);
    }
}
