/*
 * Emits one member's block: a container node whose modifier is built from fixed sizes and the
 * style's bg color. Inside it come an "@nick" text in the style's secondary text color with the
 * theme's body typography, then a Card whose content is a MemberActionsGroup. That group receives
 * both click callbacks, the session, the member, the self id, the stored scope and canEdit.
 */
package app.chat.ui2;

import app.sync.ClientSession;
import app.ui.KlichColors;
import app.ui.TypographySet;
import app.ui.ThemeKt;
import app.ui.EmojiPickerKt;
import com.velrotix.klich.common.model.GroupMember;

public final class MemberRowContent implements a4.e_2 {
    public final KlichColors style;
    public final GroupMember member;
    public final boolean canEdit;
    /**
     * Holds the r4.c_2 value passed as the constructor's fourth argument, despite the field's
     * m4.A_2 type; f casts it back to r4.c_2 before passing it on.
     */
    public final m4.A_2 icon;
    public final ClientSession viewModel;
    public final String selfId;
    public final F0.f0_2 onClick;
    public final F0.f0_2 onLongClick;

    public MemberRowContent(KlichColors klichColors, GroupMember groupMember, boolean canEdit, r4.c_2 coroutineScope, ClientSession viewModel, String selfId, F0.f0_2 onClick, F0.f0_2 onLongClick) {
        this.style = klichColors;
        this.member = groupMember;
        this.canEdit = canEdit;
        this.icon = coroutineScope;
        this.viewModel = viewModel;
        this.selfId = selfId;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        F0.r_2 composer = (F0.r_2) p1;
        // Drawing is skipped only when the low two flag bits equal 2 and composer.D() returns
        // true; then composer.S() is called and nothing is emitted.
        if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            R0.n_2 modifier = R0.n_2.b;
            R0.q_2 clipped = S3.f_2.x(androidx.compose.foundation.layout.c_2.t(modifier, 0.0f, 380, 1), s0.e_2.a(28));
            KlichColors klichColors = this.style;
            R0.q_2 padded = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(clipped, klichColors.bg, Y0.o_2.a_2),
                    0.0f, 12, 1);
            l0.u_2 measurePolicy = l0.s_2.a(l0.j_2.c, R0.b_2.n, composer, 0);
            int compoundKey = composer.P;
            F0.r0_2 localMap = composer.n();
            R0.q_2 materialized = R0.a.d(composer, padded);
            o1.i_2 nodeFactory = o1.j_2.b;
            // composer.a must be an F0.e_2. Otherwise F0.d_2.K() runs and throw null ends the call
            // with a NullPointerException before any node work starts.
            if (!(composer.a instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            composer.c0();
            // composer.O selects between composer.m(nodeFactory) and composer.l0(). In either
            // case, the three F0.d_2.a0 calls that follow set the measure policy, the local map
            // and the materialized modifier.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            F0.d_2.a0(composer, o1.j_2.f, measurePolicy);
            F0.d_2.a0(composer, o1.j_2.e, localMap);
            o1.h_2 setCompositeKeyHash = o1.j_2.g;
            // The compound key is passed to e0.a.t when composer.O is true, or when composer.N()
            // does not match the key under b4.i_2.a.
            if (composer.O || !b4.i_2.a(composer.N(), compoundKey)) {
                e0.a.t(compoundKey, composer, compoundKey, setCompositeKeyHash);
            }
            F0.d_2.a0(composer, o1.j_2.d, materialized);
            GroupMember groupMember = this.member;
            String handle = strings.TextHelper.concat("@", groupMember.nick);
            x1.J_2 textStyle = ((TypographySet) composer.l(ThemeKt.LocalTypography)).body;
            C0.w0_2.b(handle, androidx.compose.foundation.layout.a.i(modifier, 24, 8), klichColors.secondaryText, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
            String selfId = this.selfId;
            r4.c_2 scope = (r4.c_2) this.icon;
            boolean canEdit = this.canEdit;
            ClientSession viewModel = this.viewModel;
            F0.f0_2 onClick = this.onClick;
            F0.f0_2 onLongClick = this.onLongClick;
            EmojiPickerKt.Card(null, N0.g_2.b(621165413, new MemberActionsGroup(onClick, onLongClick, viewModel, groupMember, selfId, scope, canEdit), composer), composer, 48, 1);
            composer.q(true);
        }
        return N3.A_2.a;
    }
}
