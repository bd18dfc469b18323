// Stand-in for Android WebRTC's org.webrtc.RtpSender, backed by webrtc-java's sender (dev.onvoid.webrtc, which loads
// and runs here on x86-64).
package org.webrtc;

import dev.onvoid.webrtc.RTCRtpSender;

public class RtpSender {
    private final RTCRtpSender real;

    RtpSender(RTCRtpSender real) {
        this.real = real;
    }

    public MediaStreamTrack track() {
        return MediaStreamTrack.of(real.getTrack());
    }
}
