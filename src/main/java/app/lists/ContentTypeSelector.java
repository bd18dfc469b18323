package app.lists;

import app.functional.Transform;
import app.jvm.Lambda;

import java.util.List;

/**
 * The content type of a lazy list's rows added from a list with no content type of their own:
 * the index is read off the list and the row's type is null, as for every row of the list. The
 * kind only tells the lists apart.
 */
public final class ContentTypeSelector extends Lambda implements Transform {
    public final int kind;
    public final List items;

    public ContentTypeSelector(int kind, List items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object apply(Object obj) {
        this.items.get(((Number) obj).intValue());
        return null;
    }
}
