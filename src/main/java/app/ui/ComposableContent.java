/*
 * Packs the arguments of one of three composable calls into an object whose f method replays that
 * call later. Kind 0 calls EmojiPickerKt.TabBar, kind 1 calls EmojiPickerKt.SegmentedControl, and
 * any other kind calls AppHelpers.ActionRow. The first constructor always sets kind 2. The second
 * takes kind from the caller, so TabBar and SegmentedControl can only be reached through it. f
 * reads the fields and never changes them.
 */
package app.ui;

import java.util.List;

import app.chat.media.AppHelpers;

public final class ComposableContent implements a4.e_2 {
    /**
     * Selects the branch in f. Only 0 and 1 have their own cases, and every other value goes to
     * ActionRow.
     */
    public final int kind;
    public final int count;
    public final int flagBits;
    public final kotlin.jvm.functions.Function1 onChanged;
    /**
     * action, state and onChanged are typed Object or Function1, and f casts them per kind: action
     * to List for kinds 0 and 1 but to a4.a otherwise, and state to R0.q_2 or N0.b_2.
     */
    public final Object action;
    public final Object state;
    public final int flags;

    public ComposableContent(int count, int flagBits, a4.c_2 onChanged, a4.a action, N0.b_2 state, int flags) {
        this.kind = 2;
        this.count = count;
        this.flagBits = flagBits;
        this.onChanged = onChanged;
        this.action = action;
        this.state = state;
        this.flags = flags;
    }

    public ComposableContent(List action, int count, kotlin.jvm.functions.Function1 onChanged, R0.q_2 state, int flagBits, int flags, int kind) {
        this.kind = kind;
        this.action = action;
        this.count = count;
        this.onChanged = onChanged;
        this.state = state;
        this.flagBits = flagBits;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composerObj, Object valueObj) {
        // valueObj must be a non-null Integer in every branch, because it is cast and a method is
        // called on it; its value is not used otherwise.
        switch (kind) {
            case 0: {
                F0.r_2 composer = (F0.r_2) composerObj;
                ((Integer) valueObj).getClass();
                // Bit 0 of flags is set before F0.d_2.d0, so flags 4 becomes 5, while flagBits
                // goes to TabBar unchanged.
                int changedFlags = F0.d_2.d0(this.flags | 1);
                R0.q_2 state = (R0.q_2) this.state;
                int flagBits = this.flagBits;
                List action = (List) this.action;
                EmojiPickerKt.TabBar(count, flagBits, changedFlags, composer, state, this.onChanged, action);
                return N3.A_2.a;
            }
            case 1: {
                F0.r_2 composer = (F0.r_2) composerObj;
                ((Integer) valueObj).intValue();
                // Kind 1 swaps the roles of the two fields: flagBits feeds d0 (2 becomes 3) and
                // flags is passed through as it is.
                int changedFlags = F0.d_2.d0(this.flagBits | 1);
                List action = (List) this.action;
                int count = this.count;
                kotlin.jvm.functions.Function1 onChanged = this.onChanged;
                R0.q_2 state = (R0.q_2) this.state;
                EmojiPickerKt.SegmentedControl(count, changedFlags, flags, composer, state, onChanged, action);
                return N3.A_2.a;
            }
            default: {
                F0.r_2 composer = (F0.r_2) composerObj;
                ((Integer) valueObj).getClass();
                int changedFlags = F0.d_2.d0(this.flags | 1);
                N0.b_2 function = (N0.b_2) this.state;
                AppHelpers.ActionRow(count, this.flagBits, (app.functional.Transform) this.onChanged, (a4.a) this.action, function, composer, changedFlags);
                return N3.A_2.a;
            }
        }
    }
}
