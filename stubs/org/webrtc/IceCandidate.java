// Stand-in for Android WebRTC's org.webrtc.IceCandidate, backed by webrtc-java (dev.onvoid.webrtc, which loads and
// runs here on x86-64): the same three fields; real() gives webrtc-java's candidate.
package org.webrtc;

import dev.onvoid.webrtc.RTCIceCandidate;

public class IceCandidate {
    public final String sdpMid;
    public final int sdpMLineIndex;
    public final String sdp;

    public IceCandidate(String sdpMid, int sdpMLineIndex, String sdp) {
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
        this.sdp = sdp;
    }

    static IceCandidate of(RTCIceCandidate c) {
        return new IceCandidate(c.sdpMid, c.sdpMLineIndex, c.sdp);
    }

    RTCIceCandidate real() {
        return new RTCIceCandidate(sdpMid, sdpMLineIndex, sdp);
    }

    @Override
    public String toString() {
        return sdpMid + ":" + sdpMLineIndex + ":" + sdp;
    }
}
