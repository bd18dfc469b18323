/*
 * Holds the query, match position, count and four handlers so that invoking the callback with a
 * composer forwards them to ComposeHelpers.SearchBar in one call.
 */
package app.chat.ui2;

import app.compose.ComposeHelpers;

public final class PostContentWrapper implements a4.e_2 {
    public final String query;
    public final a4.c_2 onQueryChange;
    public final int currentIndex;
    public final int totalCount;
    public final a4.a onPrevious;
    public final a4.a onNext;
    public final a4.a onClear;
    public final a4.a onClose;
    public final int changed;

    public PostContentWrapper(String str, a4.c_2 transform, int i, int i2, a4.a producer, a4.a producer2, a4.a producer3, a4.a producer4, int i3) {
        this.query = str;
        this.onQueryChange = transform;
        this.currentIndex = i;
        this.totalCount = i2;
        this.onPrevious = producer;
        this.onNext = producer2;
        this.onClear = producer3;
        this.onClose = producer4;
        this.changed = i3;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        F0.r_2 composer = (F0.r_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags before F0.d_2.d0 transforms them. For example, changed
        // 6 becomes 7 before the call.
        int updatedChanged = F0.d_2.d0(this.changed | 1);
        ComposeHelpers.SearchBar(this.query, this.onQueryChange, this.currentIndex, this.totalCount, this.onPrevious, this.onNext, this.onClear, this.onClose, composer, updatedChanged);
        return N3.A_2.a;
    }
}
