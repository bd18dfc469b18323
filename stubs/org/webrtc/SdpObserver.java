// Stand-in for Android WebRTC's org.webrtc.SdpObserver (webrtc-java's create and set observers are bridged to it in
// PeerConnection).
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription description);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
