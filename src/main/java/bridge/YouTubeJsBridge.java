package bridge;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import youtube.PlayerHandle;

/** The inline trailer player as the detail screen holds it: hands the calls on to the library's player. */
public final class YouTubeJsBridge implements PlayerHandle {
    public final YouTubePlayer player;

    public YouTubeJsBridge(YouTubePlayer player) {
        this.player = player;
    }

    /** Loads and plays the video with this id from startSeconds. */
    public void loadVideo(String videoId, float startSeconds) {
        player.loadVideo(videoId, startSeconds);
    }

    @Override
    public void pause() {
        player.pause();
    }
}
