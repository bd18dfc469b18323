// Stand-in for Android WebRTC's org.webrtc.audio.JavaAudioDeviceModule, backed by webrtc-java (dev.onvoid.webrtc, which
// loads and runs here on x86-64): its headless audio device module, which needs no sound card. The hardware echo
// canceler and noise suppressor flags are kept; webrtc-java's audio processing does both in software.
package org.webrtc.audio;

import android.content.Context;
import dev.onvoid.webrtc.media.audio.AudioDeviceModuleBase;
import dev.onvoid.webrtc.media.audio.HeadlessAudioDeviceModule;

public class JavaAudioDeviceModule {
    public final AudioDeviceModuleBase real;

    JavaAudioDeviceModule(AudioDeviceModuleBase real) {
        this.real = real;
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    public void release() {
        real.dispose();
    }

    public static class Builder {
        boolean hardwareAec;
        boolean hardwareNs;

        public Builder setUseHardwareAcousticEchoCanceler(boolean use) {
            this.hardwareAec = use;
            return this;
        }

        public Builder setUseHardwareNoiseSuppressor(boolean use) {
            this.hardwareNs = use;
            return this;
        }

        public JavaAudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule(new HeadlessAudioDeviceModule());
        }
    }
}
