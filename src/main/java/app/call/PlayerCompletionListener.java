/*
 * MediaPlayer completion callback shared by two players and picked by kind: kind 0 treats owner as
 * a VoicePlayer, and every other kind treats it as a VideoPlayer.
 */
package app.call;

import android.media.MediaPlayer;

import app.functional.Producer;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {

    public final int kind;

    public final Object owner;

    public PlayerCompletionListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        switch (this.kind) {
            case 0:
                ((Producer) ((VoicePlayer) this.owner).onFinished).produce();
                return;
            default:
                VideoPlayer videoPlayer = (VideoPlayer) this.owner;
                // A looping video never fires the callback here, and only a non-looping one
                // reports its end.
                if (!videoPlayer.mediaPlayer.isLooping()) {
                    videoPlayer.callback.produce();
                    return;
                }
                return;
        }
    }

}
