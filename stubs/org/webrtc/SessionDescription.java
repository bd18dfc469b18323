// Stand-in for Android WebRTC's org.webrtc.SessionDescription, backed by webrtc-java (dev.onvoid.webrtc, which loads
// and runs here on x86-64): type and SDP text, turned into webrtc-java's description and back.
package org.webrtc;

import dev.onvoid.webrtc.RTCSdpType;
import dev.onvoid.webrtc.RTCSessionDescription;

public class SessionDescription {
    public enum Type {
        OFFER, PRANSWER, ANSWER, ROLLBACK;

        public String canonicalForm() {
            return name().toLowerCase(java.util.Locale.US);
        }
    }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }

    // Both enums list offer, provisional answer, answer, rollback in the same order.
    static SessionDescription of(RTCSessionDescription d) {
        return new SessionDescription(Type.values()[d.sdpType.ordinal()], d.sdp);
    }

    RTCSessionDescription real() {
        return new RTCSessionDescription(RTCSdpType.values()[type.ordinal()], description);
    }
}
