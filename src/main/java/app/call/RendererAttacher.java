/*
 * Attaches a SurfaceViewRenderer as a sink on one of the call manager's video tracks and returns a
 * RendererDisposer of the matching kind that undoes it. Kind 0 uses the remote track and also
 * installs an event listener bound to the renderer; any other kind uses the local track.
 */
package app.call;

import app.sync.LambdaDispatch;

import app.functional.Transform;

import internal.Intrinsics;

import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

public final class RendererAttacher implements Transform {
    public final int kind;
    public final WebRtcCallManager call;

    public RendererAttacher(WebRtcCallManager call, int kind) {
        this.kind = kind;
        this.call = call;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) { 
            case 0: {
                WebRtcCallManager call = this.call; 
                SurfaceViewRenderer renderer = (SurfaceViewRenderer) obj;
                Intrinsics.checkNotNullParameter(renderer, "r");
                VideoTrack vt = call.remoteVideoTrack;
                // If the track is still null the renderer is not attached, yet the listener and
                // the disposer are still set up.
                if (vt != null) vt.addSink(renderer);
                Transform l = new LambdaDispatch(8, renderer)::invoke;
                call.eventListener = l;
                return new RendererDisposer(call, renderer, 0);
            }
            default: {
                SurfaceViewRenderer renderer2 = (SurfaceViewRenderer) obj;
                Intrinsics.checkNotNullParameter(renderer2, "r");
                WebRtcCallManager wcm = this.call;
                VideoTrack vt2 = wcm.localVideoTrack;
                if (vt2 != null) vt2.addSink(renderer2);
                return new RendererDisposer(wcm, renderer2, 1);
            }
        }
    }
}
