/*
 * Plays a voice clip from bytes by writing them to a cache file named with the current nanoTime
 * and preparing a MediaPlayer on it synchronously. Any instance that exists is ready, because a
 * failed prepare aborts the constructor. At completion the player calls onFinished through
 * PlayerCompletionListener.
 */
package app.call;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;

import app.chat.ChatUi;
import app.functional.Producer;
import suppliers.LazyParamsSupplier;
import app.text.StringUtils;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class VoicePlayer {
    public final File file;

    public final MediaPlayer player;

    public final boolean ready;

    public float speed;

    public Producer onFinished;

    public VoicePlayer(Context ctx, byte[] bytes, String mime) throws IOException {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(mime, "mime");
        File cacheDir = ctx.getCacheDir();
        StringBuilder sb = new StringBuilder("voice-");
        sb.append(System.nanoTime());
        sb.append(".");
        // The extension follows the mime suffix: audio/webm gives webm, audio/wav gives wav, and
        // anything else, such as audio/mpeg, gives ogg.
        sb.append(StringUtils.endsWith(mime, "webm", false) ? "webm" : StringUtils.endsWith(mime, "wav", false) ? "wav" : "ogg");
        this.file = new File(cacheDir, sb.toString());
        ChatUi.writeFileBytes(this.file, bytes);
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(this.file.getAbsolutePath());
            mediaPlayer.prepare();
        } catch (IOException e) {
            // When setup fails, the player is released and the file deleted before the exception
            // is rethrown, so nothing is left behind.
            mediaPlayer.release();
            this.file.delete();
            throw e;
        }
        this.player = mediaPlayer;
        this.speed = 1.0f;
        this.onFinished = new LazyParamsSupplier(8);
        this.player.setOnCompletionListener(new PlayerCompletionListener(0, this));
        this.ready = true;
    }

    public final void setSpeed(float speed) {
        this.speed = speed;
        MediaPlayer mediaPlayer = this.player;
        // A paused player only stores the new speed. On Android, setPlaybackParams with a nonzero
        // speed starts playback, and this guard keeps a paused player paused.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }
}
