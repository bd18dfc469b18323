// Stand-in for Android WebRTC's org.webrtc.RTCStats, backed by webrtc-java's stats (dev.onvoid.webrtc, which loads and
// runs here on x86-64): members are its attributes, the type its enum in the standard spelling ("candidate-pair").
package org.webrtc;

import java.util.Locale;
import java.util.Map;

public class RTCStats {
    private final dev.onvoid.webrtc.RTCStats real;

    RTCStats(dev.onvoid.webrtc.RTCStats real) {
        this.real = real;
    }

    public String getType() {
        return real.getType().name().toLowerCase(Locale.ROOT).replace('_', '-');
    }

    public String getId() {
        return real.getId();
    }

    public double getTimestampUs() {
        return real.getTimestamp();
    }

    public Map<String, Object> getMembers() {
        return real.getAttributes();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
