// Stand-in for Android WebRTC's org.webrtc.MediaStream, backed by webrtc-java's stream (dev.onvoid.webrtc, which loads
// and runs here on x86-64): its tracks, read when the stream is handed over.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaStream {
    public final List<AudioTrack> audioTracks = new ArrayList<>();
    public final List<VideoTrack> videoTracks = new ArrayList<>();
    private final String id;

    MediaStream(dev.onvoid.webrtc.media.MediaStream real) {
        this.id = real.id();
        // webrtc-java gives null, not an empty array, for a stream without tracks of a kind.
        dev.onvoid.webrtc.media.audio.AudioTrack[] audio = real.getAudioTracks();
        dev.onvoid.webrtc.media.video.VideoTrack[] video = real.getVideoTracks();
        for (int i = 0; audio != null && i < audio.length; i++) {
            audioTracks.add(new AudioTrack(audio[i]));
        }
        for (int i = 0; video != null && i < video.length; i++) {
            videoTracks.add(new VideoTrack(video[i]));
        }
    }

    public String getId() {
        return id;
    }
}
