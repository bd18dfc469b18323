/*
 * Reacts to a MediaPlayer finishing preparation. Kind 0 marks a VideoPlayer prepared and starts
 * playback when playWhenReady is set; any other kind makes a VideoView loop and seek to 1 ms.
 */
package app.call;

import android.media.MediaPlayer;
import android.widget.VideoView;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final Object target;

    public VideoPreparedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 0:
                VideoPlayer videoPlayer = (VideoPlayer) this.target;
                videoPlayer.isPrepared = true;
                if (videoPlayer.playWhenReady) {
                    mediaPlayer.start();
                    return;
                } else {
                    // Otherwise it seeks to 1 ms without starting, so playback stays paused.
                    mediaPlayer.seekTo(1);
                    return;
                }
            default:
                mediaPlayer.setLooping(true);
                ((VideoView) this.target).seekTo(1);
                return;
        }
    }
}
