package youtube;

/** The detail screen's handle on its inline trailer player (set when the player is ready). */
public interface PlayerHandle {
    /** Pauses the trailer. */
    void pause();
}
