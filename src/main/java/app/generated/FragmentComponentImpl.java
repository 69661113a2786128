/*
 * Pairs one fragment with the app-wide singleton component, holding both references for the
 * lifetime of this object. The class adds no methods of its own.
 */
package app.generated;

import androidx.fragment.app.Fragment;

import app.multiuser.ui.ActivityEntryPoint;
import app.multiuser.ui.LoginInjector;

/** The component of one injected fragment, over the app's singleton component. */
public final class FragmentComponentImpl implements LoginInjector, ActivityEntryPoint {
    public final SingletonComponentImpl singletonComponent;
    public final Fragment fragment;

    public FragmentComponentImpl(SingletonComponentImpl singletonComponent, Fragment fragment) {
        this.singletonComponent = singletonComponent;
        this.fragment = fragment;
    }
}
