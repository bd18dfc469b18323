// Stand-in for Android WebRTC's org.webrtc.DefaultVideoDecoderFactory. Plain stand-in: webrtc-java's factory uses its
// own built-in software decoders.
package org.webrtc;

public class DefaultVideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
    }
}
