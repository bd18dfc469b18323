/*
 * Composable body for one pager page, called with the page index, the composer and the
 * changed-bits word. It reads the MediaRef at that index from the shared list and remembers a
 * click handler, keyed on the page, that writes the index into openedIndex. It then emits a box
 * layout node whose content ChatScreens.mediaImage draws. The list must hold an entry for every
 * page index the pager asks for, or get throws.
 */
package app.chat.ui2;

import app.call.PlatformBridge;
import app.screens.ChatScreens;
import app.sync.ClientSession;
import app.ui.KlichColors;
import com.velrotix.klich.common.model.MediaRef;
import java.util.ArrayList;

/**
 * A page of a message's media pager: the picture of that page, filling it; a tap opens the viewer
 * at this page.
 */
public final class MediaPageContent implements a4.g_2 {
    public final ArrayList list;
    public final PlatformBridge bridge;
    public final ClientSession repository;
    public final F0.f0_2 openedIndex;
    public final KlichColors colors;

    public MediaPageContent(ArrayList<MediaRef> arrayList, PlatformBridge platformBridge, ClientSession chatRepository, F0.f0_2 openedIndex, KlichColors klichColors) {
        this.list = arrayList;
        this.bridge = platformBridge;
        this.repository = chatRepository;
        this.openedIndex = openedIndex;
        this.colors = klichColors;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        final int page = ((Number) obj2).intValue();
        F0.r_2 composer = (F0.r_2) obj3;
        int changed = ((Number) obj4).intValue();
        // When the caller has not settled whether page changed, bit 32 or 16 is set from the
        // composer's comparison; for example, a new page value gives 32.
        if ((changed & 48) == 0) {
            changed |= composer.e(page) ? 32 : 16;
        }
        // 147 masks the page bits 16 and 32 together with bits 1, 2 and 128. Matching 146 requires
        // bit 16 and not bit 32, so a changed page never takes this early return.
        if ((changed & 147) == 146 && composer.D()) {
            composer.S();
            return N3.A_2.a;
        }
        MediaRef media = (MediaRef) this.list.get(page);
        composer.Y(-530421981);
        boolean changedPage = composer.e(page);
        Object remembered = composer.N();
        // The lambda is rebuilt only when the page differs from last time or nothing is stored
        // yet, so each page keeps a stable handler between recompositions.
        if (changedPage || remembered == F0.m_2.a) {
            final F0.f0_2 openedIndex = this.openedIndex;
            remembered = (a4.a) () -> {
                openedIndex.setValue(Integer.valueOf(page));
                return N3.A_2.a;
            };
            composer.i0(remembered);
        }
        a4.a onOpen = (a4.a) remembered;
        composer.q(false);
        R0.q_2 pageModifier = androidx.compose.foundation.a.f(androidx.compose.foundation.layout.c_2.c, false, null, onOpen, 7);
        m1.G_2 boxPolicy = l0.o_2.e(R0.b_2.e, false);
        int keyHash = composer.P;
        F0.r0_2 locals = composer.n();
        R0.q_2 materialized = R0.a.d(composer, pageModifier);
        o1.i_2 nodeFactory = o1.j_2.b;
        if (!(composer.a instanceof F0.e_2)) {
            F0.d_2.K();
            throw null;
        }
        composer.c0();
        // A first composition creates the layout node; later ones reuse the existing node and only
        // update its policy, locals, key and modifier.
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
        ChatScreens.mediaImage(this.repository, this.bridge, media, null, 0.0F, composer, 0);
        composer.q(true);
        return N3.A_2.a;
    }
}
