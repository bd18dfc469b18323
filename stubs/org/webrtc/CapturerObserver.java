// Stand-in for Android WebRTC's org.webrtc.CapturerObserver: what a capturer tells its video source.
package org.webrtc;

public interface CapturerObserver {
    void onCapturerStarted(boolean success);

    void onCapturerStopped();

    void onFrameCaptured(VideoFrame frame);
}
