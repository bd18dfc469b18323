// Stand-in for Android WebRTC's org.webrtc.RtpTransceiver, backed by webrtc-java's transceiver (dev.onvoid.webrtc,
// which loads and runs here on x86-64).
package org.webrtc;

import dev.onvoid.webrtc.RTCRtpTransceiver;

public class RtpTransceiver {
    private final RTCRtpTransceiver real;

    RtpTransceiver(RTCRtpTransceiver real) {
        this.real = real;
    }

    public RtpReceiver getReceiver() {
        return new RtpReceiver(real.getReceiver());
    }

    public RtpSender getSender() {
        return new RtpSender(real.getSender());
    }

    public String getMid() {
        return real.getMid();
    }
}
