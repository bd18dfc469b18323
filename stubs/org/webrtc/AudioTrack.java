// Stand-in for Android WebRTC's org.webrtc.AudioTrack, backed by webrtc-java's audio track (see MediaStreamTrack).
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    AudioTrack(dev.onvoid.webrtc.media.audio.AudioTrack real) {
        super(real);
    }
}
