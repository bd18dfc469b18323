// Stand-in for Android WebRTC's org.webrtc.VideoTrack, backed by webrtc-java's video track (dev.onvoid.webrtc, which
// loads and runs here on x86-64): each sink gets the track's frames through a webrtc-java sink.
package org.webrtc;

import dev.onvoid.webrtc.media.video.VideoTrackSink;
import java.util.IdentityHashMap;
import java.util.Map;

public class VideoTrack extends MediaStreamTrack {
    private final Map<VideoSink, VideoTrackSink> sinks = new IdentityHashMap<>();

    VideoTrack(dev.onvoid.webrtc.media.video.VideoTrack real) {
        super(real);
    }

    private dev.onvoid.webrtc.media.video.VideoTrack video() {
        return (dev.onvoid.webrtc.media.video.VideoTrack) real;
    }

    public void addSink(VideoSink sink) {
        synchronized (sinks) {
            if (!sinks.containsKey(sink)) {
                VideoTrackSink realSink = frame -> sink.onFrame(new VideoFrame(frame));
                sinks.put(sink, realSink);
                video().addSink(realSink);
            }
        }
    }

    public void removeSink(VideoSink sink) {
        synchronized (sinks) {
            VideoTrackSink realSink = sinks.remove(sink);
            if (realSink != null) {
                video().removeSink(realSink);
            }
        }
    }
}
