// Stand-in for Android WebRTC's org.webrtc.VideoCapturer: what a capturer offers its callers.
package org.webrtc;

import android.content.Context;

public interface VideoCapturer {
    void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver observer);

    void startCapture(int width, int height, int framerate);

    void stopCapture() throws InterruptedException;

    void dispose();

    default boolean isScreencast() {
        return false;
    }
}
