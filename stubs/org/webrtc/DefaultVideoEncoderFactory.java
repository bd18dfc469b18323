// Stand-in for Android WebRTC's org.webrtc.DefaultVideoEncoderFactory. Plain stand-in: webrtc-java's factory uses its
// own built-in software encoders, so this only carries the callers' choices.
package org.webrtc;

public class DefaultVideoEncoderFactory {
    final boolean enableIntelVp8Encoder;
    final boolean enableH264HighProfile;

    public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {
        this.enableIntelVp8Encoder = enableIntelVp8Encoder;
        this.enableH264HighProfile = enableH264HighProfile;
    }
}
