package app.multiuser.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * A fragment over a view binding: the inflater (LayoutInflater, parent, attach) makes the binding
 * when the view is created; then the fragment sets up its views, its data and its observers.
 */
public abstract class BaseBindingFragment extends Fragment {
    public final Function3 inflate;
    public ViewBinding binding;

    public BaseBindingFragment(Function3 inflate) {
        this.inflate = inflate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (ViewBinding) this.inflate.invoke(inflater, container, Boolean.FALSE);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated();
        initData();
        observeViewModel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    public abstract void onViewCreated();

    public abstract void initData();

    public abstract void observeViewModel();
}
