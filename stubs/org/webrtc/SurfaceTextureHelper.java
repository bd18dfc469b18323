// Stand-in for Android WebRTC's org.webrtc.SurfaceTextureHelper. Plain stand-in: there is no GL texture on the JVM; the
// capturer hands its frames to the video source directly.
package org.webrtc;

public class SurfaceTextureHelper {
    private final String threadName;

    private SurfaceTextureHelper(String threadName) {
        this.threadName = threadName;
    }

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper(threadName);
    }

    public void dispose() {
    }
}
