package app.multiuser.ui;

/**
 * The fragment component's side that injects AddUserFragment (Hilt's
 * AddUserFragment_GeneratedInjector). AddUserFragment has no injected fields, so there is nothing
 * to inject.
 */
public interface ActivityEntryPoint {
}
