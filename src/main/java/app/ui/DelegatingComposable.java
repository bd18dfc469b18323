/*
 * Captures the arguments of one of two avatar calls and replays them each time it is invoked with
 * a composer. The constructor used sets kind, and in invoke kind alone decides which call runs.
 * target holds either a ClientSession or a Y0.f_2 and is cast back to match that kind. Both paths
 * set bit 0 of changedBits before F0.d_2.d0 and pass defaultBits through unchanged.
 */
package app.ui;

import app.sync.ClientSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays an avatar with its captured arguments. Kind 0 calls peerCard with a Y0.f_2 picture, and
 * kind 1 the user's avatar (Avatars.UserAvatar: peer id, name) of a ClientSession.
 */
public final class DelegatingComposable implements Function2 {
    /**
     * Set to 0 by the Y0.f_2 constructor and to 1 by the ClientSession one; any value other than 0
     * takes the ClientSession path.
     */
    public final int kind;
    /**
     * Typed Object so that one field can carry either argument; the constructors pair it with
     * kind, and that pairing is what keeps the cast in invoke valid.
     */
    public final Object target;
    public final int changedBits;
    public final int defaultBits;
    public final R0.q_2 modifier;
    /**
     * Stored as a float; the ClientSession path truncates it to int, so 40.7 reaches the call as
     * 40.
     */
    public final float iconSize;
    public final boolean danger;
    public final String iconRes;
    public final String contentDescription;

    public DelegatingComposable(ClientSession clientSessionVar, String str, String str2, float f, R0.q_2 modifier, boolean z, int i, int i2) {
        this.kind = 1;
        this.target = clientSessionVar;
        this.iconRes = str;
        this.contentDescription = str2;
        this.iconSize = f;
        this.modifier = modifier;
        this.danger = z;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    public DelegatingComposable(String str, String str2, float f, R0.q_2 modifier, boolean z, Y0.f_2 fVar, int i, int i2) {
        this.kind = 0;
        this.iconRes = str;
        this.contentDescription = str2;
        this.iconSize = f;
        this.modifier = modifier;
        this.danger = z;
        this.target = fVar;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object invoke(Object composer, Object intVal) {
        switch (this.kind) {
            case 0: {
                F0.r_2 composer2 = (F0.r_2) composer;
                ((Integer) intVal).intValue();
                int updated = F0.d_2.d0(this.changedBits | 1);
                SafetyCodeKt.peerCard(this.iconRes, this.contentDescription, this.iconSize, R0.q_2.real(this.modifier), this.danger,
                        ui.graphics.ColorScheme.real(this.target), composer2, updated, this.defaultBits);
                return Unit.INSTANCE;
            }
            // Reached by kind 1.
            default: {
                F0.r_2 composer3 = (F0.r_2) composer;
                ((Integer) intVal).intValue();
                int updated2 = F0.d_2.d0(this.changedBits | 1);
                avatar.Avatars.UserAvatar((ClientSession) this.target, this.iconRes, this.contentDescription,
                        (int) this.iconSize, R0.q_2.real(this.modifier), this.danger, composer3, updated2, this.defaultBits);
                return Unit.INSTANCE;
            }
        }
    }
}
