package app.chat.ui2;

import java.util.List;

/**
 * Kind 1: the page count of a message's media pager, read from its list each time.
 */
public final class ListCallback implements a4.a {
    public final int kind;
    public final List list;

    public ListCallback(int i, List list) {
        this.kind = i;
        this.list = list;
    }

    @Override
    public final Object b() {
        return Integer.valueOf(this.list.size());
    }
}
