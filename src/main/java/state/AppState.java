/*
 * Holds static fields that every screen reads and writes directly, with no locking; the private
 * constructor prevents instances.
 */
package state;

/**
 * App-wide dashboard state. currentMenu is the section shown: 0 home, 1 movies, 2 series, 3 live,
 * 4 multi-user, 5 playlist. needsRecreate asks the dashboard to rebuild itself when it restarts.
 */
public final class AppState {
    public static int currentMenu;
    public static boolean needsRecreate;

    private AppState() {
    }
}
