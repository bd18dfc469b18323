// Stand-in for Android WebRTC's org.webrtc.PeerConnectionFactory, backed by webrtc-java's factory (dev.onvoid.webrtc,
// which loads and runs here on x86-64). initialize() must come first, as on Android; the codec factories are
// webrtc-java's own (see DefaultVideoEncoderFactory).
package org.webrtc;

import android.content.Context;
import dev.onvoid.webrtc.media.audio.AudioOptions;
import org.webrtc.audio.JavaAudioDeviceModule;

public class PeerConnectionFactory {
    private static volatile boolean initialized;

    final dev.onvoid.webrtc.PeerConnectionFactory real;

    PeerConnectionFactory(dev.onvoid.webrtc.PeerConnectionFactory real) {
        this.real = real;
    }

    /**
     * Only records that it ran and ignores the options, where Android's initialize loads and sets
     * up the native library.
     */
    public static void initialize(InitializationOptions options) {
        initialized = true;
    }

    public static Builder builder() {
        return new Builder();
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration config, PeerConnection.Observer observer) {
        dev.onvoid.webrtc.RTCPeerConnection pc = real.createPeerConnection(config.real(), PeerConnection.bridge(observer));
        return pc == null ? null : new PeerConnection(pc);
    }

    /**
     * The constraints are ignored; webrtc-java's default AudioOptions are used, unlike Android,
     * which applies them.
     */
    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource(real.createAudioSource(new AudioOptions()));
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        return new AudioTrack(real.createAudioTrack(id, source.real));
    }

    /**
     * isScreencast is ignored, unlike Android, which passes it to the native source.
     */
    public VideoSource createVideoSource(boolean isScreencast) {
        return new VideoSource();
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        return new VideoTrack(real.createVideoTrack(id, source.real));
    }

    public void dispose() {
        real.dispose();
    }

    public static class InitializationOptions {
        InitializationOptions() {
        }

        public static Builder builder(Context context) {
            return new Builder();
        }

        public static class Builder {
            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions();
            }
        }
    }

    public static class Builder {
        private JavaAudioDeviceModule audioDeviceModule;

        public Builder setAudioDeviceModule(JavaAudioDeviceModule module) {
            this.audioDeviceModule = module;
            return this;
        }

        public Builder setVideoEncoderFactory(DefaultVideoEncoderFactory factory) {
            return this;
        }

        public Builder setVideoDecoderFactory(DefaultVideoDecoderFactory factory) {
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            if (!initialized) {
                throw new IllegalStateException("PeerConnectionFactory.initialize was not called before creating a PeerConnectionFactory.");
            }
            JavaAudioDeviceModule adm = audioDeviceModule != null ? audioDeviceModule
                    : JavaAudioDeviceModule.builder(null).createAudioDeviceModule();
            return new PeerConnectionFactory(new dev.onvoid.webrtc.PeerConnectionFactory(adm.real));
        }
    }
}
