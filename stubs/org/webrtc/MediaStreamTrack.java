// Stand-in for Android WebRTC's org.webrtc.MediaStreamTrack, backed by webrtc-java's track (dev.onvoid.webrtc, which
// loads and runs here on x86-64). of() wraps a real track as a VideoTrack or an AudioTrack by its kind.
package org.webrtc;

public class MediaStreamTrack {
    public static final String AUDIO_TRACK_KIND = "audio";
    public static final String VIDEO_TRACK_KIND = "video";

    final dev.onvoid.webrtc.media.MediaStreamTrack real;

    MediaStreamTrack(dev.onvoid.webrtc.media.MediaStreamTrack real) {
        this.real = real;
    }

    static MediaStreamTrack of(dev.onvoid.webrtc.media.MediaStreamTrack real) {
        if (real == null) {
            return null;
        }
        if (real instanceof dev.onvoid.webrtc.media.video.VideoTrack video) {
            return new VideoTrack(video);
        }
        if (real instanceof dev.onvoid.webrtc.media.audio.AudioTrack audio) {
            return new AudioTrack(audio);
        }
        return new MediaStreamTrack(real);
    }

    public String id() {
        return real.getId();
    }

    public String kind() {
        return real.getKind();
    }

    public boolean enabled() {
        return real.isEnabled();
    }

    // webrtc-java's setEnabled gives no result; the native track takes the flag, so this reports true.
    public boolean setEnabled(boolean enable) {
        real.setEnabled(enable);
        return true;
    }

    public void dispose() {
        real.dispose();
    }
}
