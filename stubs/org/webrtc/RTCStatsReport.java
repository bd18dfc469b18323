// Stand-in for Android WebRTC's org.webrtc.RTCStatsReport, backed by webrtc-java's report (dev.onvoid.webrtc, which
// loads and runs here on x86-64): the same map of stats by id.
package org.webrtc;

import java.util.LinkedHashMap;
import java.util.Map;

public class RTCStatsReport {
    private final Map<String, RTCStats> statsMap = new LinkedHashMap<>();
    private final long timestampUs;

    RTCStatsReport(dev.onvoid.webrtc.RTCStatsReport real) {
        real.getStats().forEach((id, stats) -> statsMap.put(id, new RTCStats(stats)));
        this.timestampUs = real.getTimestamp();
    }

    public Map<String, RTCStats> getStatsMap() {
        return statsMap;
    }

    public double getTimestampUs() {
        return timestampUs;
    }
}
