/*
 * Returns the held list's current size as a boxed Integer on each call; both kind branches return
 * the same value.
 */
package app.chat.ui2;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListSizeProvider implements Function0 {
    /**
     * The size is read at call time, not at construction, so changes to the list show up in later
     * calls.
     */
    public final List list;
    public final int kind;

    public ListSizeProvider(int i, List list) {
        this.kind = i;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            return Integer.valueOf(this.list.size());
        }
        return Integer.valueOf(this.list.size());
    }
}
