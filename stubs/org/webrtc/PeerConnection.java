// Stand-in for Android WebRTC's org.webrtc.PeerConnection, backed by webrtc-java's RTCPeerConnection
// (dev.onvoid.webrtc, which loads and runs here on x86-64): its observer, states, configuration and calls, each handed
// on to webrtc-java.
package org.webrtc;

import dev.onvoid.webrtc.CreateSessionDescriptionObserver;
import dev.onvoid.webrtc.PeerConnectionObserver;
import dev.onvoid.webrtc.RTCAnswerOptions;
import dev.onvoid.webrtc.RTCConfiguration;
import dev.onvoid.webrtc.RTCIceCandidate;
import dev.onvoid.webrtc.RTCIceServer;
import dev.onvoid.webrtc.RTCOfferOptions;
import dev.onvoid.webrtc.RTCPeerConnection;
import dev.onvoid.webrtc.RTCSessionDescription;
import dev.onvoid.webrtc.SetSessionDescriptionObserver;
import java.util.ArrayList;
import java.util.List;

public class PeerConnection {
    // The three state enums list their values in webrtc-java's order, so ordinals map across.
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    /**
     * Android's Observer also has default callbacks such as onConnectionChange and
     * onStandardizedIceConnectionChange; this one lacks them, and the bridge below passes on only
     * the events listed here.
     */
    public interface Observer {
        void onSignalingChange(SignalingState state);

        void onIceConnectionChange(IceConnectionState state);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState state);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel channel);

        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] streams) {
        }

        default void onTrack(RtpTransceiver transceiver) {
        }
    }

    public static class IceServer {
        final List<String> urls;
        final String username;
        final String password;

        IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String url) {
            return new Builder(List.of(url));
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) {
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    // webrtc-java always negotiates Unified Plan and gathers as its native default does; the two fields are kept for
    // the callers that set them.
    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }

        dev.onvoid.webrtc.RTCConfiguration real() {
            dev.onvoid.webrtc.RTCConfiguration c = new dev.onvoid.webrtc.RTCConfiguration();
            for (IceServer s : iceServers) {
                RTCIceServer r = new RTCIceServer();
                r.urls = new ArrayList<>(s.urls);
                r.username = s.username;
                r.password = s.password;
                c.iceServers.add(r);
            }
            return c;
        }
    }

    final RTCPeerConnection real;

    PeerConnection(RTCPeerConnection real) {
        this.real = real;
    }

    // webrtc-java's observer, handing each event on to the Android-style one.
    static PeerConnectionObserver bridge(Observer o) {
        return new PeerConnectionObserver() {
            @Override
            public void onSignalingChange(dev.onvoid.webrtc.RTCSignalingState s) {
                o.onSignalingChange(SignalingState.values()[s.ordinal()]);
            }

            @Override
            public void onIceConnectionChange(dev.onvoid.webrtc.RTCIceConnectionState s) {
                o.onIceConnectionChange(IceConnectionState.values()[s.ordinal()]);
            }

            @Override
            public void onIceConnectionReceivingChange(boolean receiving) {
                o.onIceConnectionReceivingChange(receiving);
            }

            @Override
            public void onIceGatheringChange(dev.onvoid.webrtc.RTCIceGatheringState s) {
                o.onIceGatheringChange(IceGatheringState.values()[s.ordinal()]);
            }

            @Override
            public void onIceCandidate(RTCIceCandidate c) {
                o.onIceCandidate(IceCandidate.of(c));
            }

            @Override
            public void onIceCandidatesRemoved(RTCIceCandidate[] cs) {
                IceCandidate[] out = new IceCandidate[cs.length];
                for (int i = 0; i < cs.length; i++) {
                    out[i] = IceCandidate.of(cs[i]);
                }
                o.onIceCandidatesRemoved(out);
            }

            @Override
            public void onAddStream(dev.onvoid.webrtc.media.MediaStream s) {
                o.onAddStream(new MediaStream(s));
            }

            @Override
            public void onRemoveStream(dev.onvoid.webrtc.media.MediaStream s) {
                o.onRemoveStream(new MediaStream(s));
            }

            @Override
            public void onDataChannel(dev.onvoid.webrtc.RTCDataChannel d) {
                o.onDataChannel(new DataChannel(d));
            }

            @Override
            public void onRenegotiationNeeded() {
                o.onRenegotiationNeeded();
            }

            @Override
            public void onAddTrack(dev.onvoid.webrtc.RTCRtpReceiver r, dev.onvoid.webrtc.media.MediaStream[] ss) {
                MediaStream[] out = new MediaStream[ss.length];
                for (int i = 0; i < ss.length; i++) {
                    out[i] = new MediaStream(ss[i]);
                }
                o.onAddTrack(new RtpReceiver(r), out);
            }

            @Override
            public void onTrack(dev.onvoid.webrtc.RTCRtpTransceiver t) {
                o.onTrack(new RtpTransceiver(t));
            }
        };
    }

    private static CreateSessionDescriptionObserver created(SdpObserver o) {
        return new CreateSessionDescriptionObserver() {
            @Override
            public void onSuccess(RTCSessionDescription d) {
                o.onCreateSuccess(SessionDescription.of(d));
            }

            @Override
            public void onFailure(String error) {
                o.onCreateFailure(error);
            }
        };
    }

    private static SetSessionDescriptionObserver set(SdpObserver o) {
        return new SetSessionDescriptionObserver() {
            @Override
            public void onSuccess() {
                o.onSetSuccess();
            }

            @Override
            public void onFailure(String error) {
                o.onSetFailure(error);
            }
        };
    }

    public void createOffer(SdpObserver observer, MediaConstraints constraints) {
        RTCOfferOptions options = new RTCOfferOptions();
        // Only IceRestart is read, whereas Android hands every constraint to the native offer, so
        // keys such as OfferToReceiveAudio have no effect here.
        options.iceRestart = constraints != null && constraints.isTrue("IceRestart");
        real.createOffer(options, created(observer));
    }

    public void createAnswer(SdpObserver observer, MediaConstraints constraints) {
        // The constraints are ignored and webrtc-java's default answer options are used, unlike
        // Android, which passes them to the native call.
        real.createAnswer(new RTCAnswerOptions(), created(observer));
    }

    public void setLocalDescription(SdpObserver observer, SessionDescription description) {
        real.setLocalDescription(description.real(), set(observer));
    }

    public void setRemoteDescription(SdpObserver observer, SessionDescription description) {
        real.setRemoteDescription(description.real(), set(observer));
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        // Always reports true, whereas Android returns whether the native call accepted the
        // candidate.
        real.addIceCandidate(candidate.real());
        return true;
    }

    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        // Android throws IllegalStateException when the native addTrack gives no sender; here
        // whatever webrtc-java returns is wrapped without that check.
        return new RtpSender(real.addTrack(track.real, streamIds));
    }

    public void getStats(RTCStatsCollectorCallback callback) {
        real.getStats(report -> callback.onStatsDelivered(new RTCStatsReport(report)));
    }

    public void close() {
        real.close();
    }

    // webrtc-java frees the connection in close().
    public void dispose() {
    }
}
