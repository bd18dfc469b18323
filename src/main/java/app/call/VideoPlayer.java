/*
 * Plays a muted video from an in-memory byte array. The constructor writes the bytes to a cache
 * file, points a MediaPlayer at it and prepares it asynchronously, while listener classes record
 * readiness and the video size. renderSurface places a TextureView in the composition, and its
 * SurfaceListener attaches the player's output. applyVideoTransform crops the picture to fill that
 * view, and both the size listener and the surface listener call it.
 */
package app.call;

import android.content.Context;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.view.TextureView;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import app.chat.ChatUi;
import suppliers.LazyParamsSupplier;
import app.functional.Producer;
import app.functional.Transform;
import app.runtime.Composer;
import app.runtime.ComposerDefaults;
import app.ui.Modifier;
import app.math.ComposeMathUtils;
import app.checks.Intrinsics;
import app.text.StringUtils;

public final class VideoPlayer {
    public final File cacheFile;
    public Producer callback;
    public boolean isPrepared;
    public final MediaPlayer mediaPlayer;
    public boolean playWhenReady;
    public TextureView textureView;
    public int videoHeight;
    public int videoWidth;

    public VideoPlayer(Context context, byte[] bytes, String mime) throws IOException {
        String extension;
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(mime, "mime");
        if (StringUtils.contains(mime, "webm", false)) {
            extension = "webm";
        } else {
            extension = "mp4";
        }
        // The name comes from Arrays.hashCode of the bytes, so the same content maps to the same
        // file, and an existing file is reused instead of rewritten.
        File file = new File(context.getCacheDir(), "shared/vn-" + Arrays.hashCode(bytes) + "." + extension);
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        if (!file.exists()) {
            ChatUi.writeFileBytes(file, bytes);
        }
        this.cacheFile = file;
        this.mediaPlayer = new MediaPlayer();
        this.callback = new LazyParamsSupplier(8);
        this.mediaPlayer.setDataSource(file.getAbsolutePath());
        this.mediaPlayer.setVolume(0.0f, 0.0f);
        this.mediaPlayer.setOnPreparedListener(new VideoPreparedListener(0, this));
        this.mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeListener(this));
        this.mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(1, this));
        // prepareAsync returns at once; isPrepared stays false until VideoPreparedListener kind 0
        // runs.
        this.mediaPlayer.prepareAsync();
    }

    // Scales the video so that it covers the whole view (center crop) while keeping its aspect ratio.
    public final void applyVideoTransform(TextureView textureView) {
        int sourceWidth = this.videoWidth;
        if (sourceWidth != 0 && this.videoHeight != 0 && textureView.getWidth() != 0) {
            float width = textureView.getWidth();
            float height = textureView.getHeight();
            float sourceWidthF = sourceWidth;
            // The larger ratio makes the video cover the view. A 1920x1080 video in a 1080x1080
            // view gives max(0.5625, 1.0) = 1.0, so scaleX = 1920/1080 ≈ 1.78 and scaleY = 1.0
            // around the centre. This undoes the TextureView's default stretch to its bounds and
            // crops the sides.
            float max = Math.max(width / sourceWidthF, height / this.videoHeight);
            Matrix matrix = new Matrix();
            float scaleX = (this.videoWidth * max) / width;
            float scaleY = (max * this.videoHeight) / height;
            float divisor = 2;
            matrix.setScale(scaleX, scaleY, width / divisor, height / divisor);
            textureView.setTransform(matrix);
        }
    }

    public final long getDuration() {
        // A MediaPlayer must not be asked for its duration before preparation, and a -1 reported
        // for an unknown duration is clamped to 0.
        if (this.isPrepared) {
            return ComposeMathUtils.coerceAtLeast(this.mediaPlayer.getDuration(), 0L);
        }
        return 0L;
    }

    public final void renderSurface(Composer composer, Modifier modifier) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.startGroup(171938121);
        composer.startGroup(2089414297);
        boolean changed = composer.changed(this);
        Object rememberedValue = composer.rememberedValue();
        // The factory is recreated only when this player instance changes or nothing has been
        // remembered yet, so recomposition reuses the same factory.
        if (changed || rememberedValue == ComposerDefaults.Empty) {
            rememberedValue = new TextureViewFactory(this, 0);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endGroup(false);
        androidx.compose.ui.viewinterop.a.a((Transform) rememberedValue, modifier, null, composer, 48, 4);
        composer.endGroup(false);
    }
}
