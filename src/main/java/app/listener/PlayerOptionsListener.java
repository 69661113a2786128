/*
 * Declares the callbacks an options menu invokes. Implementers decide what each does, and nothing
 * here fixes an order between them.
 */
package app.listener;

/** The actions the player's options menu offers (PlayerController carries them out). */
public interface PlayerOptionsListener {
    void onLockClick();

    /** Sets the sleep timer. */
    void importAppLanguage();

    void showAudioTrackDialog();

    void showQualityDialog();

    void onPictureInPicture();

    void showOptionsDialog();

    void showSubtitleDialog();

    void onOrientationToggle();

    void showSpeedDialog();
}
