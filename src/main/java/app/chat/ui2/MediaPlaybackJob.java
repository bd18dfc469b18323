/*
 * Starts playing a voice message when the UI asks for it. combine builds a new copy bound to the
 * given coroutine scope through j and runs its body m straight away with Unit. The isPlaying state
 * works as a one-shot request: m clears it before it starts anything. If a VoicePlayer exists, m
 * starts it at the selected speed. Otherwise m passes the loaded audio bytes to the platform
 * bridge. All the states are shared with the composable that launches this job.
 */
package app.chat.ui2;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import com.velrotix.klich.common.model.MediaRef;

import app.call.PlatformBridge;
import app.call.VideoControlAction;
import app.call.VoicePlayer;
import app.functional.Combiner;
import suppliers.LazyParamsSupplier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class MediaPlaybackJob extends T3.i_2 implements Combiner {
    public Object coroutineScope;
    public final VoicePlayer player;
    public final PlatformBridge mediaCache;
    public final MediaRef mediaRef;
    public final State audioData;
    public final MutableState isPlaying;
    public final MutableState isStarted;
    public final MutableState progress;
    public final F0.j0_2 playbackSpeed;

    public MediaPlaybackJob(VoicePlayer voicePlayer, PlatformBridge bridge, MediaRef mediaRef, State audioState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, F0.j0_2 speedState, R3.d_2 continuation) {
        super(2, continuation);
        this.player = voicePlayer;
        this.mediaCache = bridge;
        this.mediaRef = mediaRef;
        this.audioData = audioState;
        this.isPlaying = mutableState;
        this.isStarted = mutableState2;
        this.progress = mutableState3;
        this.playbackSpeed = speedState;
    }

    @Override
    public final Object combine(Object p0, Object p1) {
        // j gives a fresh instance for each launch, so the scope set on that copy never leaks into
        // this template object.
        MediaPlaybackJob job = (MediaPlaybackJob) j((R3.d_2) p1, (CoroutineScope) p0);
        Unit unit = Unit.INSTANCE;
        job.m(unit);
        return unit;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object obj) {
        VoicePlayer voicePlayer = this.player;
        PlatformBridge bridge = this.mediaCache;
        MediaRef mediaRef = this.mediaRef;
        MutableState audioState = (MutableState) this.audioData;
        MutableState playbackState = this.isPlaying;
        MutableState durationStateHolder = this.progress;
        MutableState progressStateHolder = this.isStarted;
        // The argument order must match the constructor: isPlaying, then isStarted, then progress,
        // or the finish callback would update the wrong states.
        MediaPlaybackJob mediaPlaybackJob = new MediaPlaybackJob(voicePlayer, bridge, mediaRef, audioState, playbackState, progressStateHolder, durationStateHolder, this.playbackSpeed, continuation);
        mediaPlaybackJob.coroutineScope = obj;
        return mediaPlaybackJob;
    }

    @Override
    public final Object m(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        z.c_2.z(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.coroutineScope;
        Unit unit = Unit.INSTANCE;
        MutableState playbackState = this.isPlaying;
        VoicePlayer voicePlayer = this.player;
        if (voicePlayer != null) {
            MutableState durationStateHolder = this.progress;
            MutableState progressStateHolder = this.isStarted;
            // The finish callback is installed whether or not playback starts now. It gets
            // isStarted and progress so it can update them when the player ends.
            voicePlayer.onFinished = new VideoControlAction((app.runtime.MutableState) progressStateHolder, (app.runtime.MutableState) durationStateHolder, 6);
            // isPlaying is set to false before start, so if this job runs again later it does not
            // restart a player that is already going.
            if (((Boolean) playbackState.getValue()).booleanValue()) {
                playbackState.setValue(Boolean.FALSE);
                // The speed is set on the player first, and the PlaybackParams are then built from
                // voicePlayer.speed rather than from the state. That way the player's own stored
                // speed is the one that gets applied.
                voicePlayer.setSpeed(this.playbackSpeed.h());
                MediaPlayer mediaPlayer = voicePlayer.player;
                mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(voicePlayer.speed));
                mediaPlayer.start();
                // isStarted becomes true only on this path, after start has been called.
                progressStateHolder.setValue(Boolean.TRUE);
            }
        } else {
            // Without a player, nothing happens until the bytes are there. If the audio is still
            // null, isPlaying stays true, so a later run can still act on the request.
            byte[] audioData = (byte[]) this.audioData.getValue();
            if (audioData != null && ((Boolean) playbackState.getValue()).booleanValue()) {
                playbackState.setValue(Boolean.FALSE);
                this.mediaCache.playVoice(audioData, this.mediaRef.mime, new LazyParamsSupplier(8));
            }
        }
        return unit;
    }
}
