/*
 * Zero-argument actions for the call controls, each bound to a CallController and picked by kind:
 * hang up, decline, accept, toggle mute, toggle speaker, toggle camera, or switch camera. The
 * toggles read the current CallState from the controller's state flow and build a copy with one
 * flag flipped. They push that flag to the WebRTC session when there is one, then publish the
 * copy. When no call state is set the toggles do nothing, and every kind returns Unit.
 */
package app.call2;

import app.functional.Producer;

import app.call.WebRtcCallManager;

import org.webrtc.CameraVideoCapturer;
import org.webrtc.MediaStreamTrack;

import kotlinx.coroutines.flow.MutableStateFlow;

import core.Unit;

public final class CallControlActions implements Producer {
    public final int kind;
    public final CallController viewModel;

    public CallControlActions(CallController viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // app.functional.Producer
    public final Object produce() {
        CallController callController = this.viewModel;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Kinds 0 to 5 have their own cases; any other kind, such as 6, falls through to the
        // camera switch.
        switch (kind) {
            case 0:
                callController.hangUpWithReason("hangup");
                return unit;
            case 1:
                callController.hangUpWithReason("declined");
                return unit;
            case 2:
                callController.acceptCall();
                return unit;
            case 3:
                callController.getClass();
                MutableStateFlow checkpointHolder = callController.callState;
                CallState callState = (CallState) checkpointHolder.getValue();
                if (callState != null) {
                    // Mask 3967 is 4095 minus 128, so every field except muted keeps its old
                    // value, and muted becomes the negation of the current one.
                    CallState updated = CallState.copy$default(callState, null, false, 0L, !callState.muted, false, false, null, null, 3967);
                    WebRtcCallManager webRtcCallManager = callController.networkSession;
                    if (webRtcCallManager != null) {
                        MediaStreamTrack mediaStreamTrack = webRtcCallManager.audioTrack;
                        if (mediaStreamTrack != null) {
                            // The audio track is enabled exactly when the call is not muted, and
                            // the media change happens before the new state is published.
                            mediaStreamTrack.setEnabled(!updated.muted);
                        }
                    }
                    checkpointHolder.setValue(updated);
                }
                return unit;
            case 4:
                MutableStateFlow speakerHolder = callController.callState;
                CallState speakerState = (CallState) speakerHolder.getValue();
                if (speakerState != null) {
                    // Mask 3583 is 4095 minus 512, so only speaker is replaced, with its negation.
                    CallState speakerUpdated = CallState.copy$default(speakerState, null, false, 0L, false, false, !speakerState.speaker, null, null, 3583);
                    WebRtcCallManager speakerManager = callController.networkSession;
                    if (speakerManager != null) {
                        speakerManager.setAudioRoute(speakerUpdated.speaker);
                    }
                    speakerHolder.setValue(speakerUpdated);
                }
                return unit;
            case 5:
                callController.getClass();
                // VideoTrackHandler kind 1 flips the camera flag, starts or stops capture, and
                // returns the new state, which is stored here.
                VideoTrackHandler cameraToggle = new VideoTrackHandler(callController, 1);
                MutableStateFlow cameraHolder = callController.callState;
                CallState cameraState = (CallState) cameraHolder.getValue();
                if (cameraState != null) {
                    cameraHolder.setValue(cameraToggle.apply(cameraState));
                }
                return unit;
            default:
                WebRtcCallManager switchManager = callController.networkSession;
                if (switchManager != null) {
                    CameraVideoCapturer cameraVideoCapturer = switchManager.videoCapturer;
                    if (cameraVideoCapturer != null) {
                        // Switches between the device cameras without a completion handler; with
                        // no session or capturer nothing happens, and the call state is never
                        // changed.
                        cameraVideoCapturer.switchCamera(null);
                    }
                }
                return unit;
        }
    }
}
