package app.chat.ui2;


import app.call.PlatformBridge;
import app.sync.ClientSession;
import app.ui.media.MediaPreviewsKt;
import com.velrotix.klich.common.model.MediaRef;
import com.velrotix.klich.stickers.PackItem;

import java.util.List;

// Grid cell of a sticker pack: the item's media preview, plus a remove button while the pack holds more than one item
public final class PackItemsRenderer implements a4.g_2 {
    public final ClientSession repo;
    public final PlatformBridge bridge;
    public final List packItems;
    public final m4.A_2 scope;
    public final F0.f0_2 packsState;
    public final F0.f0_2 addState;
    public final F0.f0_2 extraState;

    public PackItemsRenderer(ClientSession reqState, PlatformBridge platformBridge, List items, r4.c_2 coroutineScope, F0.f0_2 mutableState, F0.f0_2 mutableState2, F0.f0_2 mutableState3) {
        this.repo = reqState;
        this.bridge = platformBridge;
        this.packItems = items;
        this.scope = coroutineScope;
        this.packsState = mutableState;
        this.addState = mutableState2;
        this.extraState = mutableState3;
    }

    @Override
    public final Object h(Object object, Object object2, Object object3, Object object4) {
        n0.j_2 items = (n0.j_2)object;
        int n = ((Number)object2).intValue();
        F0.r_2 row = (F0.r_2)object3;
        int n2 = ((Number)object4).intValue();
        b4.i_2.e(items, "$this$items");
        // When bits 0x30 are unset, they are filled from e(n): 32 if it returns true, else 16. The
        // 0x70 test further down relies on this.
        if ((n2 & 0x30) == 0) {
            n2 |= (row.e(n) ? 32 : 16);
        }
        // Content is emitted unless the flags equal 144 under mask 0x91 and D() returns true.
        if ((n2 & 0x91) != 144 || !row.D()) {
            R0.n_2 modifier = R0.n_2.b;
            R0.q_2 cellModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.b(modifier, 1.0F), 4);
            m1.G_2 measurePolicy = l0.o_2.e(R0.b_2.a, false);
            int hash = row.P;
            F0.r0_2 locals = row.n();
            R0.q_2 materialized = R0.a.d(row, cellModifier);
            o1.k_2.B0.getClass();
            o1.i_2 factory = o1.j_2.b;
            if (!(row.a instanceof F0.e_2)) {
                F0.d_2.K();
                throw null;
            }
            row.c0();
            if (row.O) {
                row.m(factory);
            } else {
                row.l0();
            }
            F0.d_2.a0(row, o1.j_2.f, measurePolicy);
            F0.d_2.a0(row, o1.j_2.e, locals);
            o1.h_2 setHash = o1.j_2.g;
            if (row.O || !b4.i_2.a(row.N(), hash)) {
                e0.a.t(hash, row, hash, setHash);
            }
            F0.d_2.a0(row, o1.j_2.d, materialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            List packItems = this.packItems;
            // n must be a valid index into packItems, or get throws.
            MediaRef media = ((PackItem)packItems.get(n)).media;
            R0.q_2 fill = androidx.compose.foundation.layout.c_2.c;
            ClientSession repo = this.repo;
            MediaPreviewsKt.MediaPreview(repo, this.bridge, media, fill, 0, row, 3072, 16);
            // This group is closed by the q(false) after the if, whether or not the button was
            // added.
            row.Y(-1368311254);
            if (packItems.size() > 1) {
                R0.q_2 removeModifier = boxScope.a(modifier, R0.b_2.c);
                row.Y(-1368309270);
                m4.A_2 coroutineScope = this.scope;
                // The remove action is rebuilt when the index bits read 32, or when the scope,
                // repo or list is reported changed. The three states are not compared.
                boolean changed = (n2 & 0x70) == 32 | (row.i(coroutineScope) | row.i(repo) | row.i(packItems));
                Object remembered = row.N();
                if (changed || remembered == F0.m_2.a) {
                    // The opener captures the index n current at creation; the check above keeps
                    // it in step with the cell.
                    StickerPackOpener opener = new StickerPackOpener(coroutineScope, this.packsState, this.addState, repo, packItems, n, this.extraState);
                    row.i0(opener);
                    remembered = opener;
                }
                a4.a onRemove = (a4.a) remembered;
                row.q(false);
                MediaPreviewsKt.RemoveButton(removeModifier, onRemove, row, 0);
            }
            row.q(false);
            // Closes the box node opened by c0().
            row.q(true);

        } else {
            row.S();
        }
        return N3.A_2.a;
    }
}
