/*
 * Supplies the trailing content of a group row as a three-argument callback whose layout is picked
 * by kind. For kind 0, a selected row gets a chip and an unselected row gets a clickable node
 * holding an icon; the click writes the string value into the target state. Any other kind shows a
 * switch whose checked value is selected and whose handler is a StateUpdater built from the value
 * and a PlatformBridge. Each handler is stored in a composer slot and rebuilt only when its inputs
 * report a change or the slot holds F0.m_2.a, so recompositions reuse one instance.
 */
package app.chat.ui2;

import app.call.PlatformBridge;
import app.i18n.Messages;
import app.sync.StateUpdater;
import app.ui.KlichColors;
import app.ui.EmojiPickerKt;

import java.io.Serializable;

/**
 * The types of value and target depend on kind: kind 0 reads value as a String and target as an
 * F0.f0_2, while any other kind reads them as a b4.g_2 and a PlatformBridge. A mismatched pair
 * fails with ClassCastException when d first runs, not at construction.
 */
public final class GroupRowContent implements a4.f_2 {
    public final int kind;
    public final boolean selected;
    public final Serializable value;
    public final Object target;
    public final KlichColors theme;

    /**
     * kind comes last in the argument list but is the first field assigned.
     */
    public GroupRowContent(boolean z, Serializable serializable, Object obj, KlichColors colors, int i) {
        this.kind = i;
        this.selected = z;
        this.value = serializable;
        this.target = obj;
        this.theme = colors;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                l0.f0_2 rowScope = (l0.f0_2) obj;
                F0.r_2 composer = (F0.r_2) obj2;
                int intValue = ((Number) obj3).intValue();
                b4.i_2.e(rowScope, "$this$GroupRow");
                // Mask 17 keeps bits 0 and 4. Only the result 16 (bit 4 set, bit 0 clear) together
                // with composer.D() returning true bypasses the body and calls composer.S(). For
                // example, flags 16 take that path, while flags 17 or 0 draw.
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.S();
                } else if (this.selected) {
                    composer.Y(625179138);
                    EmojiPickerKt.Chip(384, 2, composer, null, Messages.translate("основной"), true);
                    composer.q(false);
                } else {
                    composer.Y(625181621);
                    R0.n_2 modifierCompanion = R0.n_2.b;
                    R0.q_2 modifier = S3.f_2.x(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 36), s0.e_2.a);
                    Object[] formatArgs = new Object[1];
                    String str = (String) this.value;
                    formatArgs[0] = str;
                    String label = O3.B_2.M("Освободить @{0}", formatArgs);
                    composer.Y(625187761);
                    // The ValueSetterAction is rebuilt only when composer.g(str) returns true or
                    // the slot is empty, so later recompositions hand the same click handler to
                    // the modifier.
                    boolean g = composer.g(str);
                    Object slot = composer.N();
                    if (g || slot == F0.m_2.a) {
                        slot = new ValueSetterAction(str, (F0.f0_2) this.target, 1);
                        composer.i0(slot);
                    }
                    a4.a onClick = (a4.a) slot;
                    composer.q(false);
                    R0.q_2 composed = modifier.j(androidx.compose.foundation.a.f(modifierCompanion, false, label, onClick, 5));
                    m1.G_2 boxPolicy = l0.o_2.e(R0.b_2.e, false);
                    int keyHash = composer.P;
                    F0.r0_2 locals = composer.n();
                    R0.q_2 materialized = R0.a.d(composer, composed);
                    o1.k_2.B0.getClass();
                    o1.i_2 nodeFactory = o1.j_2.b;
                    if (!(composer.a instanceof F0.e_2)) {
                        F0.d_2.K();
                        throw null;
                    }
                    composer.c0();
                    // composer.O decides between m(nodeFactory) and l0(). The F0.d_2.a0 updates
                    // that follow have to come after whichever call ran, so that they apply to
                    // this node.
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    F0.d_2.a0(composer, o1.j_2.f, boxPolicy);
                    F0.d_2.a0(composer, o1.j_2.e, locals);
                    o1.h_2 setKeyHash = o1.j_2.g;
                    if (composer.O || !b4.i_2.a(composer.N(), keyHash)) {
                        e0.a.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    F0.d_2.a0(composer, o1.j_2.d, materialized);
                    C0.I_2.a(O3.n_2.m(), O3.B_2.M("Освободить @{0}", str), androidx.compose.foundation.layout.c_2.n(modifierCompanion, 20), this.theme.textSecondary, composer, 384, 0);
                    composer.q(true);
                    composer.q(false);
                }
                return N3.A_2.a;
            }
            default: {
                l0.f0_2 rowScope2 = (l0.f0_2) obj;
                F0.r_2 composer2 = (F0.r_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                b4.i_2.e(rowScope2, "$this$GroupRow");
                if ((intValue2 & 17) == 16 && composer2.D()) {
                    composer2.S();
                } else {
                    composer2.Y(-1971759471);
                    b4.g_2 ref = (b4.g_2) this.value;
                    boolean g2 = composer2.g(ref);
                    PlatformBridge platformBridge = (PlatformBridge) this.target;
                    // The bitwise | makes both composer.g and composer.i run on every pass, rather
                    // than stopping after the first true result.
                    boolean z = g2 | composer2.i(platformBridge);
                    Object slot2 = composer2.N();
                    if (z || slot2 == F0.m_2.a) {
                        slot2 = new StateUpdater(ref, 19, platformBridge);
                        composer2.i0(slot2);
                    }
                    a4.c_2 onCheckedChange = (a4.c_2) slot2;
                    composer2.q(false);
                    KlichColors theme = this.theme;
                    long background = theme.background;
                    long divider = theme.divider;
                    C0.r0_2 switchColors = C0.h0_2.e(background, theme.textPrimary, theme.textSecondary, theme.accent, divider, composer2, 65420);
                    // The switch only displays selected. Toggling it calls the cached
                    // StateUpdater, and nothing in this class changes selected, so the shown state
                    // follows whatever value the caller passes on the next construction.
                    androidx.compose.material3.a.a(this.selected, onCheckedChange, null, null, false, switchColors, null, composer2, 0);
                }
                return N3.A_2.a;
            }
        }
    }
}
