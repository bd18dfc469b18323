// Stand-in for Android WebRTC's org.webrtc.VideoSource, backed by webrtc-java's CustomVideoSource (dev.onvoid.webrtc,
// which loads and runs here on x86-64): frames a capturer hands to getCapturerObserver() are pushed into it.
package org.webrtc;

import dev.onvoid.webrtc.media.video.CustomVideoSource;

public class VideoSource {
    final CustomVideoSource real = new CustomVideoSource();

    private final CapturerObserver observer = new CapturerObserver() {
        @Override
        public void onCapturerStarted(boolean success) {
        }

        @Override
        public void onCapturerStopped() {
        }

        @Override
        public void onFrameCaptured(VideoFrame frame) {
            real.pushFrame(frame.real);
        }
    };

    public CapturerObserver getCapturerObserver() {
        return observer;
    }

    public void dispose() {
        real.dispose();
    }
}
