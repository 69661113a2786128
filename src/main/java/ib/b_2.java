package ib;

/**
 * Hilt's GeneratedComponentManager as AddUserFragment names it: a class that holds the generated
 * component it injects from (LoginFragment's is app.components.GeneratedComponentHolder).
 */
public interface b_2 {
    Object e();
}
