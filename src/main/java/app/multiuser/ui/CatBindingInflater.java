/*
 * Adapts the static CategoryFragmentBinding.inflate method into a three-argument Kotlin function
 * object. Callers pass the shared INSTANCE wherever a Function3 is expected, and invoke returns
 * the inflated binding.
 */
package app.multiuser.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.CategoryFragmentBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to CategoryFragmentBinding.inflate. The arity of 3 matches the inflater,
 * parent and attach-flag arguments passed to invoke.
 */
public final class CatBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final CatBindingInflater INSTANCE = new CatBindingInflater();

    public CatBindingInflater() {
        // The arity of 3, the owner class, the method name and the descriptor string are metadata
        // handed to FunctionReferenceImpl. invoke does not read them.
        super(3, CategoryFragmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/FragmentCatBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        // Unboxing the attach flag throws NullPointerException if null is passed, and each cast
        // throws ClassCastException when an argument has the wrong type.
        boolean attachToParent = (Boolean) attachArg;
        return CategoryFragmentBinding.inflate(inflater, parent, attachToParent);
    }
}
