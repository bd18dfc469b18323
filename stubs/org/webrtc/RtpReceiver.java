// Stand-in for Android WebRTC's org.webrtc.RtpReceiver, backed by webrtc-java's receiver (dev.onvoid.webrtc, which
// loads and runs here on x86-64).
package org.webrtc;

import dev.onvoid.webrtc.RTCRtpReceiver;

public class RtpReceiver {
    private final RTCRtpReceiver real;

    RtpReceiver(RTCRtpReceiver real) {
        this.real = real;
    }

    public MediaStreamTrack track() {
        return MediaStreamTrack.of(real.getTrack());
    }
}
