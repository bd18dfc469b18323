/*
 * Renders one cell of a lazy list. h reads the index and the composer from its arguments, looks up
 * the MediaItem in items and shows it through UiHelpersKt.PlaylistItem inside a box of side 72
 * when kind is 1 and 56 otherwise. The removal action is a RemoveItemAction over the shared
 * selection. A new one is made only when composer.i(item) is true or composer.N() returns
 * F0.m_2.a; otherwise the value from N is reused. The same kind goes to that action as to the
 * size.
 */
package app.chat.ui2;

import app.call.PlatformBridge;
import app.chat.ui.UiHelpersKt;
import app.ui.KlichColors;
import java.util.List;
import app.media.MediaItem;

/**
 * A picture or video picked for the message, in the strip above the composer (items content;
 * kinds 1 and 0 are the strip's two sizes). It shows as a selected picker cell; a tap takes it off
 * the selection.
 */
public final class RowItemContent implements a4.g_2 {
    public final int kind;
    public final List items;
    public final KlichColors style;
    public final PlatformBridge callbacks;
    public final P0.q_2 selection;

    public RowItemContent(List list, KlichColors klichColors, PlatformBridge platformBridge, P0.q_2 selection, int i) {
        this.kind = i;
        this.items = list;
        this.style = klichColors;
        this.callbacks = platformBridge;
        this.selection = selection;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        int index = ((Number) obj2).intValue();
        F0.r_2 composer = (F0.r_2) obj3;
        int changed = ((Number) obj4).intValue();
        // If neither bit 16 nor bit 32 of changed is set, one of them is added: 32 when
        // composer.e(index) is true, 16 otherwise.
        if ((changed & 48) == 0) {
            changed |= composer.e(index) ? 32 : 16;
        }
        // 147 masks bits 1, 2, 16 and 128. The early return needs bits 2, 16 and 128 set, bit 1
        // clear and composer.D() true: 146 passes, while 147 or 130 do not.
        if ((changed & 147) == 146 && composer.D()) {
            composer.S();
            return N3.A_2.a;
        }
        final MediaItem item = (MediaItem) this.items.get(index);
        composer.Y(2009551870);
        boolean changedItem = composer.i(item);
        Object remembered = composer.N();
        if (changedItem || remembered == F0.m_2.a) {
            remembered = new RemoveItemAction(this.selection, item, this.kind);
            composer.i0(remembered);
        }
        a4.a onRemove = (a4.a) remembered;
        composer.q(false);
        float size = this.kind == 1 ? 72 : 56;
        R0.q_2 cell = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a.i(R0.n_2.b, 2, 0), size);
        m1.G_2 boxPolicy = l0.o_2.e(R0.b_2.a, false);
        int keyHash = composer.P;
        F0.r0_2 locals = composer.n();
        R0.q_2 materialized = R0.a.d(composer, cell);
        o1.i_2 nodeFactory = o1.j_2.b;
        if (!(composer.a instanceof F0.e_2)) {
            F0.d_2.K();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.m(nodeFactory);
        } else {
            composer.l0();
        }
        F0.d_2.a0(composer, o1.j_2.f, boxPolicy);
        F0.d_2.a0(composer, o1.j_2.e, locals);
        o1.h_2 setKeyHash = o1.j_2.g;
        // The key hash is written only when composer.O is set or the stored value differs from
        // keyHash according to b4.i_2.a.
        if (composer.O || !b4.i_2.a(composer.N(), keyHash)) {
            e0.a.t(keyHash, composer, keyHash, setKeyHash);
        }
        F0.d_2.a0(composer, o1.j_2.d, materialized);
        // The index goes along with the item, and onRemove is the action chosen above, so a tap
        // removes this exact item.
        UiHelpersKt.PlaylistItem(item, index, onRemove, composer, 0);
        composer.q(true);
        return N3.A_2.a;
    }
}
