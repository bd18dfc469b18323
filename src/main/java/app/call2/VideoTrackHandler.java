/*
 * One-argument callbacks bound to a CallController. Kind 0 receives a connection-state string,
 * launches a CallStateChangeJob for it in the controller's scope and returns Unit. Any other kind
 * receives a CallState and returns a copy with the camera flag flipped, after pushing that flag to
 * the local video track and the capturer. The caller stores the returned state.
 */
package app.call2;

import app.functional.Transform;

import app.call.WebRtcCallManager;

import org.webrtc.MediaStreamTrack;
import org.webrtc.VideoCapturer;

import lang.Intrinsics;

import render.ResultKt;

import coroutines.Coroutines;

import core.Unit;

public final class VideoTrackHandler implements Transform {
    public final int kind;
    public final CallController viewModel;

    public VideoTrackHandler(CallController viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // app.functional.Transform
    public final Object apply(Object obj) {
        CallController callController = this.viewModel;
        switch (kind) {
            case 0:
                String state = (String) obj;
                Intrinsics.checkNotNullParameter(state, "st");
                Coroutines.launch(callController.scope, null, null, new CallStateChangeJob(callController, state, null), 3);
                break;
            default:
                CallState callState = (CallState) obj;
                Intrinsics.checkNotNullParameter(callState, "it");
                // Mask 3839 is 4095 minus 256, so only camera changes.
                CallState updated = CallState.copy$default(callState, null, false, 0L, false, !callState.camera, false, null, null, 3839);
                WebRtcCallManager webRtcCallManager = callController.networkSession;
                if (webRtcCallManager != null) {
                    MediaStreamTrack mediaStreamTrack = webRtcCallManager.localVideoTrack;
                    if (mediaStreamTrack != null) {
                        // Without a session the flag still flips, and no media call is made.
                        mediaStreamTrack.setEnabled(updated.camera);
                    }
                    try {
                        if (updated.camera) {
                            VideoCapturer videoCapturer = webRtcCallManager.videoCapturer;
                            if (videoCapturer != null) {
                                // Turning the camera on starts capture at 640 by 480 pixels and 24
                                // frames per second.
                                videoCapturer.startCapture(640, 480, 24);
                            }
                        } else {
                            VideoCapturer stoppingCapturer = webRtcCallManager.videoCapturer;
                            if (stoppingCapturer != null) {
                                stoppingCapturer.stopCapture();
                            }
                        }
                    } catch (Throwable th) {
                        // A capture error is reported and swallowed, so the flipped state is still
                        // returned.
                        ResultKt.reportError(th);
                    }
                }
                return updated;
        }
        return Unit.INSTANCE;
    }
}
