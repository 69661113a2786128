/*
 * Callback for a screen to reload its content: onRefresh takes a flag, and reloadData takes none.
 */
package adapters;

/** Asked to reload its content. */
public interface RefreshListener {
    void onRefresh(boolean watchVideos);

    void reloadData();
}
