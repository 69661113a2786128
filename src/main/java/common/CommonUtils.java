/*
 * Two static flags, one for movies and one for series, are set and reset across screens without
 * any locking.
 */
package common;

/**
 * Flags shared across screens. The player sets a flag when it records a movie or an episode as
 * recently watched; the home screen reloads that row on resume and clears the flag.
 */
public final class CommonUtils {
    public static boolean recentMoviesChanged;
    public static boolean recentSeriesChanged;
}
