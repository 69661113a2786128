/*
 * Gives injection code access to a holder's component, typed as Object.
 */
package app.components;

/** Hilt's GeneratedComponentManager: a class that holds the generated component it injects from. */
public interface GeneratedComponentHolder {
    Object getGeneratedComponent();
}
