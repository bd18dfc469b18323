/*
 * Draws one of three composable bodies from a shared state holder, picked by kind. Kind 0 shows
 * the state's string as a label. Kind 1 shows a NetworkStatusBadge for the state's ConnectionInfo.
 * The default kind draws a SectionHeader whose content is a new kind 1 instance over the same
 * state, so one holder feeds both levels.
 */
package app.chat.ui2;

import F0.Composer;
import F0.b1_2;
import N0.g_2;
import N3.Unit;
import app.functional.f_2;
import app.chat.media.AppHelpers;
import state.ConnectionInfo;
import app.ui.EmojiPickerKt;
import animation.y_2;
import l0.f0_2;
import m0.b_2;

/** Content lambdas that read a captured state while drawing. */
public final class SectionContentLambda implements f_2 {
    /** 0 = animated text label, 1 = LargeHeader content, other = list item wrapping the header */
    public final int kind;
    public final b1_2 valueState;

    /** @param valueState state read inside the body
     * @param kind which content to draw, see {@link #kind} */
    public SectionContentLambda(b1_2 valueState, int kind) {
        super();
        this.kind = kind;
        this.valueState = valueState;
    }

    @Override
    public final Object d(Object receiverArg, Object composerArg, Object changedArg) {
        y_2 scope;
        Composer composer;
        f0_2 headerScope;
        int headerChanged;
        F0.r_2 headerComposer;
        b_2 itemScope;
        int itemChanged;
        F0.r_2 itemComposer;
        switch (this.kind) {
            case 0:
                scope = (y_2) receiverArg;
                composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The state must hold a String or null here; null draws nothing, and any other
                // type throws ClassCastException.
                String value = (String) this.valueState.getValue();
                if (value != null) {
                    AppHelpers.RenderLabel(value, composer, 0);
                }
                return Unit.a;
            case 1:
                headerScope = (f0_2) receiverArg;
                headerComposer = (F0.r_2) composerArg;
                headerChanged = ((Number) changedArg).intValue();
                // 0x11 masks bits 0 and 4, and S() is called only when the masked value is 16 and
                // D() is true; e.g. changed 16 gives 16 and may skip, but 17 gives 17 and draws.
                if ((headerChanged & 0x11) == 16 && headerComposer.D()) {
                    headerComposer.S();
                } else {
                    EmojiPickerKt.NetworkStatusBadge((ConnectionInfo) this.valueState.getValue(), null, headerComposer, 0);
                }
                return Unit.a;
            default:
                itemScope = (b_2) receiverArg;
                itemComposer = (F0.r_2) composerArg;
                itemChanged = ((Number) changedArg).intValue();
                if ((itemChanged & 0x11) == 16 && itemComposer.D()) {
                    itemComposer.S();
                } else {
                    // The nested instance is built on each draw that is not skipped and receives
                    // this same valueState.
                    EmojiPickerKt.SectionHeader("O2", null, g_2.b(1489183184, new SectionContentLambda(this.valueState, 1), itemComposer), itemComposer, 390, 2);
                }
                return Unit.a;
        }
    }
}
