/*
 * A zero-argument producer that picks its body by caseId and works on the single captured value,
 * much like a set of small lambdas. Branches reset the app session, return captured bytes or a
 * computed value, clear a UI state holder and dismiss an available update. Another builds a WebRTC
 * PeerConnectionFactory with hardware echo cancellation and noise suppression on the manager's EGL
 * context.
 */
package app.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.call.WebRtcCallManager;
import app.chat.ui2.StateHolders;
import app.session.UpdateIdle;
import app.session.SessionState;
import app.session.UpdateAvailable;

import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.audio.JavaAudioDeviceModule;

/**
 * Any caseId outside 0 through 6 falls into the default branch.
 */
public final class StartupTask implements app.functional.Producer {
    public final int caseId;
    public final Object captured;

    public StartupTask(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object produce() {
        switch (this.caseId) {
            case 0:
                ((AppSession) this.captured).reset();
                return Unit.INSTANCE;
            case 1:
                return ((D4.c_2) this.captured).s();
            case 2:
                {
                    WebRtcCallManager manager = (WebRtcCallManager) this.captured;
                    // initialize runs with the application context before the builder. The audio
                    // module uses manager.context itself, and the encoder and decoder factories
                    // share the context of manager.eglBase.
                    PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(manager.context.getApplicationContext())
                            .createInitializationOptions());
                    EglBase eglBase;
                    return PeerConnectionFactory.builder()
                            .setAudioDeviceModule(JavaAudioDeviceModule.builder(manager.context)
                            .setUseHardwareAcousticEchoCanceler(true).setUseHardwareNoiseSuppressor(true)
                            .createAudioDeviceModule())
                            .setVideoEncoderFactory(new DefaultVideoEncoderFactory((eglBase = manager.eglBase).getEglBaseContext(), true,
                            true)).setVideoDecoderFactory(new DefaultVideoDecoderFactory(eglBase.getEglBaseContext()))
                            .createPeerConnectionFactory();
                }
            case 3:
                return (byte[]) this.captured;
            case 4:
                // True only when d.a() is 5 or more; 4 gives false.
                return ((m0.y_2) this.captured).d.a() > 4;
            case 5:
                {
                    F0.n0_2 holder = StateHolders.fullHolder;
                    // The full holder is cleared only while it still holds the captured string, so
                    // a different value stored there is left alone.
                    if (Intrinsics.areEqual((String) holder.getValue(), (String) this.captured)) {
                        holder.setValue(null);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    SessionState sessionState = (SessionState) this.captured;
                    F0.n0_2 status = sessionState.status;
                    // Only an UpdateAvailable status is reset to UpdateIdle; other statuses stay,
                    // but dismissed is set to true in every case.
                    if (status.getValue() instanceof UpdateAvailable) {
                        status.setValue(UpdateIdle.INSTANCE);
                    }
                    sessionState.dismissed = true;
                    return Unit.INSTANCE;
                }
            default:
                {
                    x4.e_2 descriptor = (x4.e_2) this.captured;
                    // Returns z4.O_2.e applied to the captured descriptor and its k field.
                    return z4.O_2.e(descriptor, descriptor.k);
                }
        }
    }

}
