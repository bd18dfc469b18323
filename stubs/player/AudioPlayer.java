// Stand-in for the app-wide media player (provided as player.PlayerLocals.LOCAL_PLAYER), under a made-up name: hands
// on to a real android.media.MediaPlayer (Robolectric's under test); host and config are the platform's.
package player;

import android.media.MediaPlayer;

public class AudioPlayer {
    public final Object host;
    public final Object config;
    public final MediaPlayer mediaPlayer = new MediaPlayer();

    public AudioPlayer(Object host, Object config) {
        this.host = host;
        this.config = config;
    }

    public void release() {
        mediaPlayer.release();
    }
}
