/*
 * Stores the video dimensions the MediaPlayer reports into the VideoPlayer, and reapplies the crop
 * transform when a TextureView exists.
 */
package app.call;

import android.media.MediaPlayer;
import android.view.TextureView;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final VideoPlayer player;

    public VideoSizeListener(VideoPlayer videoPlayer) {
        this.player = videoPlayer;
    }

    @Override // android.media.MediaPlayer.OnVideoSizeChangedListener
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        VideoPlayer videoPlayer = this.player;
        videoPlayer.videoWidth = width;
        videoPlayer.videoHeight = height;
        TextureView textureView = videoPlayer.textureView;
        // The view is null until TextureViewFactory creates it; SurfaceListener then applies the
        // transform using these stored sizes.
        if (textureView != null) {
            videoPlayer.applyVideoTransform(textureView);
        }
    }
}
