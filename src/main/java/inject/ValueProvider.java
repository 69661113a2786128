/*
 * A single-method supplier; each implementation decides what get returns.
 */
package inject;

/** Supplies one value on each get(), as the components' providers do. */
public interface ValueProvider {
    Object get();
}
