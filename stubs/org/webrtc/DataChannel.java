// Stand-in for Android WebRTC's org.webrtc.DataChannel, backed by webrtc-java's data channel (dev.onvoid.webrtc, which
// loads and runs here on x86-64).
package org.webrtc;

import dev.onvoid.webrtc.RTCDataChannel;

public class DataChannel {
    private final RTCDataChannel real;

    DataChannel(RTCDataChannel real) {
        this.real = real;
    }

    public String label() {
        return real.getLabel();
    }

    public void close() {
        real.close();
    }

    public void dispose() {
        real.dispose();
    }
}
