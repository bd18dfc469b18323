/*
 * Links a TextureView's surface lifecycle to a VideoPlayer. When the texture becomes available, it
 * is wrapped in a Surface and given to the player's MediaPlayer. Size changes reapply the crop
 * transform, and destruction detaches the player and releases the Surface. MediaPlayer errors are
 * logged and do not stop the callbacks.
 */
package app.call;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import app.checks.Intrinsics;
import render.ResultKt;

public final class SurfaceListener implements TextureView.SurfaceTextureListener {
    public final VideoPlayer player;
    public final TextureView view;
    /**
     * Holds the Surface created when the texture becomes available, so it can be released on
     * destruction.
     */
    private Surface surface;

    public SurfaceListener(VideoPlayer videoPlayer, TextureView textureView) {
        this.player = videoPlayer;
        this.view = textureView;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "st");
        VideoPlayer videoPlayer = this.player;
        try {
            surface = new Surface(surfaceTexture);
            videoPlayer.mediaPlayer.setSurface(surface);
        } catch (Throwable th) {
            ResultKt.logError(th);
        }
        // Runs even when attaching failed, because it needs only the view and the stored video
        // size. It does nothing until both sizes are known.
        videoPlayer.applyVideoTransform(this.view);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "st");
        VideoPlayer videoPlayer = this.player;
        try {
            // The player gives up the Surface first, so it never keeps a Surface that has been
            // released.
            videoPlayer.mediaPlayer.setSurface(null);
        } catch (Throwable th) {
            ResultKt.logError(th);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "st");
        this.player.applyVideoTransform(this.view);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "st");
    }
}
