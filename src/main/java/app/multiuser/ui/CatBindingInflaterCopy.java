package app.multiuser.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.CategoryFragmentBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Second function reference to CategoryFragmentBinding.inflate, identical in arity 3 and
 * behaviour. Each has its own INSTANCE.
 */
public final class CatBindingInflaterCopy extends FunctionReferenceImpl implements Function3 {
    public static final CatBindingInflaterCopy INSTANCE = new CatBindingInflaterCopy();

    public CatBindingInflaterCopy() {
        super(3, CategoryFragmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/FragmentCatBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object obj, Object obj2) {
        LayoutInflater p02 = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) obj;
        // The Boolean is unboxed here, so a null flag throws NullPointerException.
        boolean booleanValue = (Boolean) obj2;
        return CategoryFragmentBinding.inflate(p02, viewGroup, booleanValue);
    }
}
