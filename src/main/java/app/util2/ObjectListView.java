package app.util2;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The List face of an ObjectList (asList()): reads and writes go straight to the list's array, so
 * the view and the list always show the same items.
 */
public final class ObjectListView<T> extends AbstractList<T> implements RandomAccess {
    public final ObjectList<T> list;

    public ObjectListView(ObjectList<T> objectList) {
        this.list = objectList;
    }

    @Override
    public final T get(int i) {
        checkIndex(i);
        return (T) this.list.elements[i];
    }

    @Override
    public final T set(int i, T t) {
        checkIndex(i);
        Object[] objArr = this.list.elements;
        T old = (T) objArr[i];
        objArr[i] = t;
        return old;
    }

    @Override
    public final void add(int i, T t) {
        this.list.insert(i, t);
    }

    @Override
    public final T remove(int i) {
        checkIndex(i);
        return this.list.removeAt(i);
    }

    @Override
    public final void clear() {
        this.list.clear();
    }

    @Override
    public final int size() {
        return this.list.size;
    }

    private void checkIndex(int i) {
        if (i < 0 || i >= this.list.size) {
            throw new IndexOutOfBoundsException("Index " + i + " is out of bounds. The list has " + this.list.size + " elements.");
        }
    }
}
