package app.chat.ui2;

import app.functional.TriFunction;
import app.sync.ClientSession;
import app.ui.EmojiPickerKt;
import app.ui.KlichColors;
import com.velrotix.klich.common.model.Page;
import java.util.List;

/**
 * The "post as" row of the post editors. Kinds 0 (the editor dialog) and 2 (the feed's inline
 * editor) fill the lazy row: first the own account's chip (PageItemContent of the same kind), then
 * one chip per own page. Kind 1 is such a page chip, selected while pageState holds that page; kind
 * 3 its click, which makes the post go to that page.
 */
public final class PageChipsContent implements a4.c_2, TriFunction, a4.a {
    public final int kind;
    public final ClientSession session;
    public final KlichColors colors;
    public final androidx.compose.runtime.MutableState pageState;
    public final androidx.compose.runtime.MutableState pages;
    public final Page page;

    public PageChipsContent(ClientSession session, KlichColors colors, androidx.compose.runtime.MutableState pageState,
            androidx.compose.runtime.MutableState pages) {
        this(0, session, colors, pageState, pages, null);
    }

    public PageChipsContent(KlichColors colors, ClientSession session, androidx.compose.runtime.MutableState pageState,
            androidx.compose.runtime.MutableState pages) {
        this(2, session, colors, pageState, pages, null);
    }

    public PageChipsContent(int kind, ClientSession session, KlichColors colors, androidx.compose.runtime.MutableState pageState,
            androidx.compose.runtime.MutableState pages, Page page) {
        this.kind = kind;
        this.session = session;
        this.colors = colors;
        this.pageState = pageState;
        this.pages = pages;
        this.page = page;
    }

    @Override
    public final Object g(Object obj) {
        m0.h_2 listScope = (m0.h_2) obj;
        b4.i_2.e(listScope, "$this$LazyRow");
        // The own account comes first; its chip clears the chosen page.
        PageItemContent own = new PageItemContent(this.session, this.colors, (runtime.MutableState) this.pageState, this.kind);
        m0.h_2.c0(listScope, null, new N0.b_2(-1101427035, own, true), 3);
        for (Page page : (List<Page>) this.pages.getValue()) {
            PageChipsContent chip = new PageChipsContent(1, this.session, this.colors, this.pageState, this.pages, page);
            m0.h_2.c0(listScope, page.id, new N0.b_2(-1101424107, chip, true), 2);
        }
        return N3.A_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        m0.b_2 itemScope = (m0.b_2) obj;
        F0.r_2 composer = (F0.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        b4.i_2.e(itemScope, "$this$item");
        if ((changed & 17) == 16 && composer.D()) {
            composer.S();
            return N3.A_2.a;
        }
        Page selected = (Page) this.pageState.getValue();
        boolean isSelected = selected != null && b4.i_2.a(selected.id, this.page.id);
        composer.Y(-1101419893);
        // Created once per chip; it writes this chip's page into pageState.
        Object remembered = composer.N();
        if (remembered == F0.m_2.a) {
            remembered = new PageChipsContent(3, this.session, this.colors, this.pageState, this.pages, this.page);
            composer.i0(remembered);
        }
        a4.a onClick = (a4.a) remembered;
        composer.q(false);
        R0.q_2 clickable = androidx.compose.foundation.a.f(R0.n_2.b, false, null, onClick, 7);
        EmojiPickerKt.Chip(0, 0, composer, clickable, j4.n_2.f1(this.page.title) ? "@" + this.page.handle : this.page.title, isSelected);
        return N3.A_2.a;
    }

    @Override
    public final Object b() {
        this.pageState.setValue(this.page);
        return N3.A_2.a;
    }
}
