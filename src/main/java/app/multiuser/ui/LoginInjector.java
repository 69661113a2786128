package app.multiuser.ui;

/**
 * The fragment component's side that injects LoginFragment (Hilt's LoginFragment_GeneratedInjector).
 * LoginFragment has no injected fields, so there is nothing to inject.
 */
public interface LoginInjector {
}
