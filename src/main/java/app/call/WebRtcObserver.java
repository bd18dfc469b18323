/*
 * Listens to a WebRTC peer connection and forwards three kinds of events. Each new local ICE
 * candidate goes to the candidate sink as a CallIce. Each ICE connection state change goes to the
 * state sink as a lowercase name. A received video track is stored on the call manager and passed
 * to its event listener. The remaining callbacks only check their argument for null or do nothing.
 */
package app.call;

import app.call2.CallIce;
import app.call2.CallSignalHandler;
import app.call2.VideoTrackHandler;
import app.functional.Transform;

import java.util.Locale;

import jvm.Intrinsics;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import org.webrtc.VideoTrack;

public final class WebRtcObserver implements PeerConnection.Observer
{
    public final Transform iceCandidateSink;
    public final Transform connectionStateSink;
    public final WebRtcCallManager session;

    public WebRtcObserver(final CallSignalHandler iceCandidateSink, final VideoTrackHandler connectionStateSink,
                          final WebRtcCallManager session) {
        this.iceCandidateSink = iceCandidateSink;
        this.connectionStateSink = connectionStateSink;
        this.session = session;
    }

    @Override
    public final void onAddStream(final MediaStream mediaStream) {
        Intrinsics.checkNotNullParameter(mediaStream, "s");
    }

    @Override
    public final void onAddTrack(final RtpReceiver rtpReceiver,
                                 final MediaStream[] array) {
        Intrinsics.checkNotNullParameter(rtpReceiver, "r");
        Intrinsics.checkNotNullParameter(array, "s");
    }

    @Override
    public final void onDataChannel(final DataChannel dataChannel) {
        Intrinsics.checkNotNullParameter(dataChannel, "d");
    }

    @Override
    public final void onIceCandidate(final IceCandidate iceCandidate) {
        Intrinsics.checkNotNullParameter(iceCandidate, "c");
        final String sdp = iceCandidate.sdp;
        Intrinsics.checkNotNullExpressionValue(sdp, "sdp");
        // Packs the m-line index, the SDP string and the mid in that order; the SDP string is
        // required to be non-null, while the mid is passed as it is.
        this.iceCandidateSink.apply(new CallIce(iceCandidate.sdpMLineIndex, sdp,
                                                iceCandidate.sdpMid));
    }

    @Override
    public final void onIceCandidatesRemoved(final IceCandidate[] array) {
        Intrinsics.checkNotNullParameter(array, "c");
    }

    @Override
    public final void onIceConnectionChange(final PeerConnection.IceConnectionState iceConnectionState) {
        Intrinsics.checkNotNullParameter(iceConnectionState, "s");
        // Locale.ROOT keeps the name the same on every device locale: CONNECTED becomes connected,
        // and a Turkish locale cannot alter the letter I.
        final String lowerCase = iceConnectionState.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        this.connectionStateSink.apply(lowerCase);
    }

    @Override
    public final void onIceConnectionReceivingChange(final boolean b) {}

    @Override
    public final void onIceGatheringChange(final PeerConnection.IceGatheringState iceGatheringState) {
        Intrinsics.checkNotNullParameter(iceGatheringState, "s");
    }

    @Override
    public final void onRemoveStream(final MediaStream mediaStream) {
        Intrinsics.checkNotNullParameter(mediaStream, "s");
    }

    @Override
    public final void onRenegotiationNeeded() {}

    @Override
    public final void onSignalingChange(final PeerConnection.SignalingState signalingState) {
        Intrinsics.checkNotNullParameter(signalingState, "s");
    }

    @Override
    public final void onTrack(final RtpTransceiver rtpTransceiver) {
        Intrinsics.checkNotNullParameter(rtpTransceiver, "t");
        final MediaStreamTrack track = rtpTransceiver.getReceiver().track();
        VideoTrack vt;
        // Audio and other non-video tracks are ignored. A video track replaces any earlier remote
        // track and is reported only when a listener is set.
        if (track instanceof VideoTrack) {
            vt = (VideoTrack)track;
        }
        else {
            vt = null;
        }
        if (vt != null) {
            session.remoteVideoTrack = vt;
            final Transform eventListener = session.eventListener;
            if (eventListener != null) {
                eventListener.apply(vt);
            }
        }
    }
}
