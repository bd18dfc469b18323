// Stand-in for Android WebRTC's org.webrtc.SurfaceViewRenderer: an android.view.SurfaceView that is a VideoSink of
// webrtc-java's tracks. Plain stand-in for the drawing: there is no EGL surface under Robolectric, so frames are
// taken (size, count) and reported through the renderer events, not drawn.
package org.webrtc;

import android.content.Context;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private RendererCommon.RendererEvents events;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
    private boolean mirror;
    private boolean hardwareScaler;
    private boolean released = true;
    private int frameWidth;
    private int frameHeight;
    private int frameRotation;
    private long framesReceived;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents events) {
        this.events = events;
        this.released = false;
        this.framesReceived = 0;
    }

    /**
     * Scaling type, mirror and hardware scaler are only stored and never read, unlike Android,
     * where they shape how frames are drawn.
     */
    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setEnableHardwareScaler(boolean enabled) {
        this.hardwareScaler = enabled;
    }

    public void release() {
        released = true;
        events = null;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        RendererCommon.RendererEvents ev;
        boolean first;
        boolean changed;
        synchronized (this) {
            if (released) {
                return;
            }
            first = framesReceived++ == 0;
            changed = frame.getRotatedWidth() != frameWidth || frame.getRotatedHeight() != frameHeight
                    || frame.getRotation() != frameRotation;
            frameWidth = frame.getRotatedWidth();
            frameHeight = frame.getRotatedHeight();
            frameRotation = frame.getRotation();
            ev = events;
        }
        if (ev != null) {
            if (changed) {
                ev.onFrameResolutionChanged(frameWidth, frameHeight, frameRotation);
            }
            if (first) {
                ev.onFirstFrameRendered();
            }
        }
    }
}
