/*
 * MediaPlayer completion callback that tears down the playback held in a RecorderState, deletes
 * the played file and then runs the callback, in that order.
 */
package app.call;

import android.media.MediaPlayer;

import app.functional.Producer;

import java.io.File;

import kotlin.ResultKt;

public final class CleanupCompletionListener implements MediaPlayer.OnCompletionListener {

    public final RecorderState owner;

    public final File file;

    public final Producer callback;

    public CleanupCompletionListener(RecorderState owner, File file, Producer callback) {
        this.owner = owner;
        this.file = file;
        this.callback = callback;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        RecorderState recorderState = this.owner;
        if (recorderState.player != null) {
            // A failing stop is caught so that release, the field reset, file deletion and the
            // callback still run.
            try {
                recorderState.player.stop();
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
            recorderState.player.release();
        }

        // Cleared even when no player was set, so the state reads as idle after every completion.
        recorderState.player = null;
        this.file.delete();
        this.callback.produce();
    }
}
