/*
 * Coroutine body that sets up a VideoPlayer's MediaPlayer in one of two ways and then asks it to
 * play. When audible is true, the sound is on, looping is off and playback restarts from the
 * start. When it is false, the sound is muted and playback loops. invoke builds a fresh copy
 * through j, bound to the given continuation, and runs m with Unit. m does all its work in one
 * pass and returns Unit. MediaPlayer.start is called only when the player reports isPrepared;
 * otherwise only the playWhenReady flag is set.
 */
package app.chat.ui2;

import android.media.MediaPlayer;

import app.call.VideoPlayer;
import app.sync.StartupTask;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class AudioPlaybackCoroutine extends T3.i_2 implements Function2 {
    public final VideoPlayer player;
    public final boolean audible;
    public final String payload;

    public AudioPlaybackCoroutine(VideoPlayer videoPlayer, boolean z, String str, Continuation continuation) {
        super(2, continuation);
        this.player = videoPlayer;
        this.audible = z;
        this.payload = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the continuation in obj2 is kept in the new instance; the receiver obj is not
        // stored.
        return ((AudioPlaybackCoroutine) j((Continuation) obj2, obj)).m(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        return new AudioPlaybackCoroutine(this.player, this.audible, this.payload, continuation);
    }

    @Override
    public final Object m(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        z.c_2.z(obj);
        Unit unit = Unit.INSTANCE;
        VideoPlayer videoPlayer = this.player;
        // A null player turns the whole call into a no-op that returns Unit.
        if (videoPlayer == null) {
            return unit;
        }
        // The callback is replaced before any playback setting changes, so it carries this
        // coroutine's payload for whatever playback follows.
        videoPlayer.callback = new StartupTask(5, this.payload);
        MediaPlayer mediaPlayer = videoPlayer.mediaPlayer;
        if (this.audible) {
            // play once with sound from the beginning
            mediaPlayer.setLooping(false);
            mediaPlayer.setVolume(1.0F, 1.0F);
            if (videoPlayer.isPrepared) {
                // Seek mode 3 is MediaPlayer.SEEK_CLOSEST, so playback lands exactly at 0 ms
                // rather than at a nearby sync frame; the seek is skipped on a player that is not
                // prepared.
                mediaPlayer.seekTo(0L, 3);
            }
            videoPlayer.playWhenReady = true;
            if (videoPlayer.isPrepared) {
                mediaPlayer.start();
            }
        } else {
            // muted looping preview
            mediaPlayer.setVolume(0.0F, 0.0F);
            mediaPlayer.setLooping(true);
            videoPlayer.playWhenReady = true;
            if (videoPlayer.isPrepared) {
                mediaPlayer.start();
            }
        }
        return unit;
    }
}
