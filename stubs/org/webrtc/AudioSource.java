// Stand-in for Android WebRTC's org.webrtc.AudioSource, backed by webrtc-java's audio track source.
package org.webrtc;

import dev.onvoid.webrtc.media.audio.AudioTrackSource;

public class AudioSource {
    final AudioTrackSource real;

    AudioSource(AudioTrackSource real) {
        this.real = real;
    }
}
