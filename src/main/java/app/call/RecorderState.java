/*
 * Mutable holder for one context's recording and playback. VoiceTask fills recorder, outputFile
 * and startTime when a recording starts, and CleanupCompletionListener releases and clears player.
 */
package app.call;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class RecorderState {
    public final Context context;

    public MediaRecorder recorder;

    public MediaPlayer player;

    public File outputFile;

    public long startTime;

    public RecorderState(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.context = ctx;
    }
}
