/*
 * Two-argument callback with three bodies chosen by kind. They share three Object fields whose
 * types depend on kind. Kind 1 and the default kind take a pointer change and turn its position
 * into a playback time: kind 1 seeks the VoicePlayer and stores the time as a Long, and the
 * default kind hands a time to an F0.l0_2 holder. Kind 0 takes two strings.
 */
package app.chat.ui2;

import app.call.VideoPlayer;
import app.call.VoicePlayer;

// kind 0 = store a received value and fill an empty sender, 1 = seek the voice player, other kinds = seek the video player
public final class PlayerEventHandler
implements a4.e_2 {
    public final int kind;
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;

    public PlayerEventHandler(VoicePlayer player, F0.f0_2 mutableState, F0.f0_2 mutableState2) {
        kind = 1;
        stateC = player;
        stateA = mutableState;
        stateB = mutableState2;
    }

    /**
     * The first argument always goes into stateC. For the default kind that makes stateC the
     * F0.l0_2 holder, stateA the VideoPlayer and stateB an app.pointer.E_2.
     */
    public PlayerEventHandler(int kind, F0.f0_2 stateC, Object stateA, Object stateB) {
        this.kind = kind;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    @Override
    public final Object f(Object object, Object object2) {
        switch (this.kind) {
            default: {
                i1.r_2 change = (i1.r_2)object;
                X0.c_2 dragAmount = (X0.c_2)object2;
                // change.a() runs before the null check, so it is called even when there is no
                // video player.
                change.a();
                VideoPlayer videoPlayer = (VideoPlayer)this.stateA;
                if (videoPlayer != null) {
                    // The position is the fraction (scaleInt) of change.c along the width in stateB.z,
                    // scaled by the player duration.
                    long l = (long) (geometry.FlowUtils.scaleInt((int) (((app.pointer.E_2)this.stateB).z >> 32), change.c) * videoPlayer.getDuration());
                    ((F0.l0_2)this.stateC).i(l);
                }
                return N3.A_2.a;
            }
            case 1: {
                i1.r_2 change = (i1.r_2)object;
                float f = ((Float)object2).floatValue();
                VoicePlayer voicePlayer = (VoicePlayer)this.stateC;
                if (voicePlayer != null) {
                    // The float argument is discarded: f is recomputed as X0.c_2.e(change.c)
                    // divided by the int in stateA, e.g. 150 / 300 = 0.5. Float division means a
                    // zero in stateA gives an infinite or NaN value rather than an exception.
                    f = X0.c_2.e(change.c) / ((Number) ((F0.f0_2) this.stateA).getValue()).intValue();
                    // For f = 0.5 and a duration of 60000 this gives 30000. The value returned by
                    // V0.a.l0, with 0 and the duration as its other arguments, is what seekTo and
                    // stateB receive.
                    long l = (long)(f * (long)voicePlayer.player.getDuration());
                    long l3 = V0.a.l0(l, 0L, voicePlayer.player.getDuration());
                    voicePlayer.player.seekTo((int) l3);
                    Long l4 = l3;
                    ((F0.f0_2) this.stateB).setValue(l4);
                }
                return N3.A_2.a;
            }
            case 0: {
                String string = (String)object;
                String who = (String)object2;
                b4.i_2.e(string, "got");
                b4.i_2.e(who, "who");
                ((F0.f0_2) this.stateA).setValue(string);
                // The sender is filled in only when f1 holds for its current value, so an existing
                // sender is kept. The received string is always written, and stateC is set to
                // false every time.
                if (j4.n_2.f1((String) ((F0.f0_2) this.stateB).getValue())) {
                    ((F0.f0_2) this.stateB).setValue(who);
                }
                ((F0.f0_2) this.stateC).setValue(false);
                return N3.A_2.a;
            }
        }
    }
}
