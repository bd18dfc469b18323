// Stand-in for Android WebRTC's org.webrtc.VideoFrame, backed by webrtc-java's frame (dev.onvoid.webrtc, which loads
// and runs here on x86-64).
package org.webrtc;

public class VideoFrame {
    final dev.onvoid.webrtc.media.video.VideoFrame real;

    public VideoFrame(dev.onvoid.webrtc.media.video.VideoFrame real) {
        this.real = real;
    }

    public int getRotation() {
        return real.rotation;
    }

    public long getTimestampNs() {
        return real.timestampNs;
    }

    public int getRotatedWidth() {
        return real.rotation % 180 == 0 ? real.buffer.getWidth() : real.buffer.getHeight();
    }

    public int getRotatedHeight() {
        return real.rotation % 180 == 0 ? real.buffer.getHeight() : real.buffer.getWidth();
    }

    public void retain() {
        real.retain();
    }

    public void release() {
        real.release();
    }
}
