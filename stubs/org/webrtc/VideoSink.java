// Stand-in for Android WebRTC's org.webrtc.VideoSink: VideoTrack hands it the frames of webrtc-java's track.
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
