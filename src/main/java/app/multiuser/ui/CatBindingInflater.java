package app.multiuser.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.CategoryFragmentBinding;
import app.functions.FunctionReferenceBase;

/**
 * Function reference to CategoryFragmentBinding.inflate. The arity of 3 matches the inflater,
 * parent and attach-flag arguments passed to d.
 */
public final class CatBindingInflater extends FunctionReferenceBase implements jc.q_2 {
    public static final CatBindingInflater INSTANCE = new CatBindingInflater();

    public CatBindingInflater() {
        super(3, CategoryFragmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/FragmentCatBinding;");
    }

    @Override
    public final Object d(Object p0, Object obj, Boolean obj2) {
        LayoutInflater p02 = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) obj;
        // The Boolean is unboxed here, so a null flag throws NullPointerException.
        boolean booleanValue = obj2;
        return CategoryFragmentBinding.inflate(p02, viewGroup, booleanValue);
    }
}
