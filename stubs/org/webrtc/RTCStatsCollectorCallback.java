// Stand-in for Android WebRTC's org.webrtc.RTCStatsCollectorCallback (PeerConnection.getStats bridges webrtc-java's).
package org.webrtc;

public interface RTCStatsCollectorCallback {
    void onStatsDelivered(RTCStatsReport report);
}
