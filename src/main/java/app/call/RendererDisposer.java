/*
 * Reverses a RendererAttacher step when produce is called: kind 0 detaches the renderer from the
 * remote track and clears the manager's event listener, and any other kind detaches it from the
 * local track.
 */
package app.call;

import base.Unit;

import app.functional.Producer;

import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

public final class RendererDisposer implements Producer {
    public final int kind;
    public final WebRtcCallManager call;
    public final SurfaceViewRenderer renderer;

    public RendererDisposer(WebRtcCallManager call, SurfaceViewRenderer renderer, int kind) {
        this.kind = kind;
        this.call = call;
        this.renderer = renderer;
    }

    @Override
    public final Object produce() {
        switch (kind) { 
            case 0: {
                WebRtcCallManager call = this.call; 
                SurfaceViewRenderer renderer = this.renderer;
                // The track is read at dispose time, so removeSink goes to whatever track the
                // manager holds then; a null track is skipped.
                VideoTrack vt = call.remoteVideoTrack;
                if (vt != null) vt.removeSink(renderer);
                call.eventListener = null;
                return Unit.INSTANCE;
            }
            default: {
                VideoTrack vt = this.call.localVideoTrack;
                if (vt != null) vt.removeSink(this.renderer);
                return Unit.INSTANCE;
            }
        }
    }
}
