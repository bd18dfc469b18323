/*
 * Draws the footer item of the search list from the states passed in. When busyState is true it
 * shows a spinner in the muted colour. Otherwise it may show a caption in that colour. Both
 * branches end at the same final call.
 */
package app.chat.ui2;

import app.i18n.Messages;
import app.ui.KlichColors;
import app.ui.ThemeKt;
import app.ui.TypographySet;
import java.util.List;

/**
 * The global search's last item: a spinner while a search runs; when a search of at least two
 * characters found nothing at all (no answer, or no posts, pages or nicks), a line saying so.
 */
public final class ListFooter implements a4.f_2 {
    public final PostFeedCache sectionData;
    /**
     * Raw query text. It passes through j4.n_2.A1 before its length is measured.
     */
    public final F0.f0_2 queryState;
    public final F0.f0_2 emptyState;
    public final F0.f0_2 busyState;
    public final KlichColors theme;
    public final F0.f0_2 suggestions;
    public final F0.f0_2 pages;

    public ListFooter(PostFeedCache postFeedCache, F0.f0_2 queryState, F0.f0_2 emptyState, F0.f0_2 busyState, KlichColors klichColors, F0.f0_2 suggestions, F0.f0_2 pages) {
        this.sectionData = postFeedCache;
        this.queryState = queryState;
        this.emptyState = emptyState;
        this.busyState = busyState;
        this.theme = klichColors;
        this.suggestions = suggestions;
        this.pages = pages;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        F0.r_2 composer = (F0.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        if ((changed & 17) == 16 && composer.D()) {
            composer.S();
            return N3.A_2.a;
        }
        R0.n_2 modifier = R0.n_2.b;
        R0.q_2 padded = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.f(modifier, 1.0F), 16, 16);
        // busyState decides first: while it is true, the empty-result caption is never considered.
        if (((Boolean) this.busyState.getValue()).booleanValue()) {
            composer.Y(-1010577405);
            C0.f0_2.b(androidx.compose.foundation.layout.c_2.n(modifier, 22), this.theme.muted, 2, 0L, 0, composer, 390, 24);
            composer.q(false);
        } else {
            composer.Y(-1010572266);
            String query = j4.n_2.A1((String) this.queryState.getValue()).toString();
            // emptyState being true is enough on its own. Otherwise all three sources must be
            // empty, for example 0 cached posts, 0 pages and 0 suggestions.
            boolean nothing = ((Boolean) this.emptyState.getValue()).booleanValue()
                    || (this.sectionData.posts.isEmpty() && ((List) this.pages.getValue()).isEmpty() && ((List) this.suggestions.getValue()).isEmpty());
            // A query shorter than two characters never gets the caption, so a one-letter query
            // with no results shows nothing here.
            if (query.length() >= 2 && nothing) {
                x1.J_2 captionStyle = ((TypographySet) composer.l(ThemeKt.localTypography)).caption;
                C0.w0_2.b(Messages.get("Ничего не нашли"), padded, this.theme.muted, 0L, null, null, null, 0L, null, new I1.g_2(3), 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65016);
            }
            composer.q(false);
        }
        // This call runs after both branches, whether the spinner, the caption or nothing was
        // drawn.
        l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(modifier, 24));
        return N3.A_2.a;
    }
}
