package widgets;

import app.chat.ui2.IndexedItemMapper;
import app.chat.ui2.ListItemMapper;
import app.chat.ui2.PageItemRenderer;
import app.sync.ClientSession;
import app.ui.KlichColors;
import social.ChatStack;

import java.util.List;

/**
 * The settings' pages row (PermissionHost variant 10, the LazyRow's content): one chip per page of
 * the list the state holds, keyed by page id, each opening its page on the stack.
 */
public final class PageRowContent implements a4.c_2 {
    public final F0.f0_2 pages;
    public final KlichColors palette;
    public final ChatStack stack;
    public final ClientSession session;

    public PageRowContent(F0.f0_2 pages, KlichColors palette, ChatStack stack, ClientSession session) {
        this.pages = pages;
        this.palette = palette;
        this.stack = stack;
        this.session = session;
    }

    @Override
    public final Object g(Object scope) {
        m0.h_2 lazyListScope = m0.h_2.of(scope);
        b4.i_2.e(lazyListScope, "$this$LazyRow");
        // The state must hold a non-null List of Page.
        List value = (List) this.pages.getValue();
        lazyListScope.d0(value.size(), new IndexedItemMapper(new ListItemMapper(21), value, 13), null,
                N0.b_2.instance(-632812321, true, new PageItemRenderer(value, this.palette, this.stack, this.session, 0)));
        return N3.A_2.a;
    }
}
