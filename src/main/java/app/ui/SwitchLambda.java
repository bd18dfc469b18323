/*
 * Replays one of two composables, and the constructor decides which. Kind 0 calls
 * EmojiPickerKt.SectionHeader with a label, a modifier and an icon slot. Kind 1 calls
 * UiHelpersKt.MediaPickerSheet with a bridge, a number, a producer and a transform. combine
 * switches on kind and casts the shared generic fields back to the types that kind stored.
 */
package app.ui;

import app.call.PlatformBridge;
import app.chat.ui.UiHelpersKt;
import app.functional.Combiner;
import app.functional.Producer;
import app.functional.Transform;
import base.Unit;
import runtime.ComposeNodes;
import runtime.Composer;

public final class SwitchLambda implements Combiner {
    public final int kind;
    public final Object subject;
    /**
     * number and flags swap roles between kinds. For kind 0, number is the changed mask that gets
     * bit 1 and flags is the defaults mask. For kind 1, number is a plain argument to
     * MediaPickerSheet and flags is the changed mask.
     */
    public final int number;
    public final Object secondary;
    public final Object function;
    public final int flags;

    public SwitchLambda(int number, int flags, PlatformBridge bridge, Producer producer, Transform transform) {
        this.kind = 1;
        this.subject = bridge;
        this.number = number;
        this.secondary = producer;
        this.function = transform;
        this.flags = flags;
    }

    public SwitchLambda(String label, R0.q_2 modifier, kotlin.jvm.functions.Function3 icon, int changed, int changed1) {
        this.kind = 0;
        this.subject = label;
        this.secondary = modifier;
        this.function = icon;
        this.number = changed;
        this.flags = changed1;
    }

    @Override
    public final Object combine(Object p, Object arg) {
        switch (this.kind) {
            case 0:
                F0.r_2 p2 = (F0.r_2) p;
                ((Number) arg).intValue();
                int i = this.number | 1;
                EmojiPickerKt.SectionHeader((String) this.subject, (R0.q_2) this.secondary, (kotlin.jvm.functions.Function3) this.function, p2, ComposeNodes.updateChangedFlags(i), this.flags);
                return Unit.INSTANCE;
            default:
                Composer p3 = (Composer) p;
                ((Number) arg).intValue();
                int i2 = this.flags | 1;
                UiHelpersKt.MediaPickerSheet((PlatformBridge) this.subject, this.number, (Producer) this.secondary, (Transform) this.function, p3, ComposeNodes.updateChangedFlags(i2));
                return Unit.INSTANCE;
        }
    }
}
