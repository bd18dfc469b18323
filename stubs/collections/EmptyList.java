// Stand-in for kotlin.collections.EmptyList under another name. The real object's type cannot hold a value of
// this name, so this is an empty read-only list of its own that equals every other empty list, as the real one does.
package collections;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class EmptyList<E> extends AbstractList<E> implements RandomAccess {
    public static final EmptyList INSTANCE = new EmptyList();

    private EmptyList() {
    }

    @Override
    public E get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
