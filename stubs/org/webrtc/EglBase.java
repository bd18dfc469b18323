// Stand-in for Android WebRTC's org.webrtc.EglBase. Plain stand-in: webrtc-java renders and codes without EGL on the
// JVM, so the EGL context is only a token the callers pass to the codec factories and renderers.
package org.webrtc;

public class EglBase {
    public interface Context {
    }

    private final Context context = new Context() {
    };

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void release() {
    }
}
