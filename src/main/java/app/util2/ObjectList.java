/*
 * Keeps a growable array of object references whose first size slots are live. Inserts and adds
 * grow the array through ensureCapacity when needed, then fill slots and update size. Removals
 * null out the freed slots, so no stale references remain beyond size. asList hands out a single
 * cached list view that refers back to this instance.
 */
package app.util2;

import O3.l_2;
import O3.n_2;

import b4.Intrinsics;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectList<T> implements RandomAccess {
    public Object[] elements;
    public ObjectListView<T> view;
    public int size;

    /**
     * The given array becomes the initial storage and is treated as empty whatever it contains.
     */
    public ObjectList(Object[] objArr) {
        this.elements = objArr;
        this.size = 0;
    }

    /**
     * When i equals size, no l_2.N call is made and the element simply lands at the end.
     */
    public final void insert(int i, Object obj) {
        ensureCapacity(this.size + 1);
        Object[] objArr = this.elements;
        int i2 = this.size;
        if (i != i2) {
            l_2.N(objArr, objArr, i + 1, i, i2);
        }
        objArr[i] = obj;
        this.size++;
    }

    public final void add(Object obj) {
        ensureCapacity(this.size + 1);
        Object[] objArr = this.elements;
        int i = this.size;
        objArr[i] = obj;
        this.size = i + 1;
    }

    /**
     * Adds all of another ObjectList at i; an empty source returns early without growing storage.
     */
    public final void insertAllList(int i, ObjectList<? extends T> objectList) {
        if (objectList.isEmpty()) {
            return;
        }
        ensureCapacity(this.size + objectList.size);
        Object[] objArr = this.elements;
        int i2 = this.size;
        if (i != i2) {
            l_2.N(objArr, objArr, objectList.size + i, i, i2);
        }
        l_2.N(objectList.elements, objArr, i, 0, objectList.size);
        this.size += objectList.size;
    }

    public final void insertListAll(int i, List<? extends T> list) {
        if (list.isEmpty()) {
            return;
        }
        int i2 = this.size;
        ensureCapacity(list.size() + i2);
        Object[] objArr = this.elements;
        if (i != this.size) {
            l_2.N(objArr, objArr, list.size() + i, i, this.size);
        }
        int size = list.size();
        for (int i3 = 0; i3 < size; i3++) {
            objArr[i + i3] = list.get(i3);
        }
        int i4 = this.size;
        this.size = list.size() + i4;
    }

    /**
     * Returns false and leaves the list unchanged when the collection is empty, and true
     * otherwise.
     */
    public final boolean insertCollectionAll(int i, Collection<? extends T> collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int i2 = this.size;
        ensureCapacity(collection.size() + i2);
        Object[] objArr = this.elements;
        if (i != this.size) {
            l_2.N(objArr, objArr, collection.size() + i, i, this.size);
        }
        Iterator<? extends T> it = collection.iterator();
        int i3 = 0;
        while (it.hasNext()) {
            T element = it.next();
            int i4 = i3 + 1;
            // A negative index can only come from counter overflow, so that branch ends in a throw
            // instead of writing.
            if (i3 < 0) {
                n_2.L();
                throw null;
            }
            objArr[i3 + i] = element;
            i3 = i4;
        }
        int i5 = this.size;
        this.size = collection.size() + i5;
        return true;
    }

    /**
     * The view is created on the first call, and the same instance is returned on every later
     * call.
     */
    public final List<T> asList() {
        ObjectListView<T> objectListView = this.view;
        if (objectListView == null) {
            objectListView = new ObjectListView<>(this);
            this.view = objectListView;
        }
        return objectListView;
    }

    public final void clear() {
        Object[] objArr = this.elements;
        // Nulls every live slot from the end down so the cleared elements can be
        // garbage-collected; capacity is kept.
        for (int i = this.size - 1; -1 < i; i--) {
            objArr[i] = null;
        }
        this.size = 0;
    }

    /**
     * Linear scan over the live slots only; an empty list returns false at once.
     */
    public final boolean contains(T t) {
        int i = this.size - 1;
        if (i < 0) {
            return false;
        }
        int i2 = 0;
        while (!Intrinsics.a(this.elements[i2], t)) {
            if (i2 == i) {
                return false;
            }
            i2++;
        }
        return true;
    }

    public final void ensureCapacity(int i) {
        Object[] objArr = this.elements;
        if (objArr.length < i) {
            // Grows to the larger of the needed size and double the current length. Example: a
            // length of 4 needing 5 grows to 8, while a length of 4 needing 20 grows to 20; a
            // zero-length array grows to exactly the need.
            Object[] copyOf = Arrays.copyOf(objArr, Math.max(i, objArr.length * 2));
            Intrinsics.d(copyOf, "copyOf(this, newSize)");
            this.elements = copyOf;
        }
    }

    public final int indexOf(T t) {
        int i = this.size;
        if (i > 0) {
            Object[] objArr = this.elements;
            int i2 = 0;
            do {
                if (Intrinsics.a(t, objArr[i2])) {
                    return i2;
                }
                i2++;
            } while (i2 < i);
        }
        return -1;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final boolean isNotEmpty() {
        return this.size != 0;
    }

    /**
     * Only the first equal element is removed.
     */
    public final boolean remove(T t) {
        int indexOf = indexOf(t);
        if (indexOf < 0) {
            return false;
        }
        removeAt(indexOf);
        return true;
    }

    public final T removeAt(int i) {
        Object[] objArr = this.elements;
        T t = (T) objArr[i];
        int i2 = this.size;
        if (i != i2 - 1) {
            l_2.N(objArr, objArr, i, i + 1, i2);
        }
        int i3 = this.size - 1;
        this.size = i3;
        // The vacated last slot is nulled so the array drops its reference to the removed element.
        objArr[i3] = null;
        return t;
    }

    /**
     * Removes indices from i up to but excluding i2; when i2 <= i nothing changes.
     */
    public final void removeRange(int i, int i2) {
        if (i2 > i) {
            int i3 = this.size;
            if (i2 < i3) {
                Object[] objArr = this.elements;
                l_2.N(objArr, objArr, i, i2, i3);
            }
            int i4 = this.size;
            // The new size is size minus the range length, and the slots from there to the old end
            // are nulled. Example: size 10 with removeRange(2, 5) gives size 7 and clears slots 7
            // to 9.
            int i5 = i4 - (i2 - i);
            int i6 = i4 - 1;
            if (i5 <= i6) {
                int i7 = i5;
                while (true) {
                    this.elements[i7] = null;
                    if (i7 == i6) {
                        break;
                    } else {
                        i7++;
                    }
                }
            }
            this.size = i5;
        }
    }

    public final void sort(Comparator comparator) {
        // Sorts only the live prefix and leaves the null tail untouched.
        Arrays.sort(this.elements, 0, this.size, comparator);
    }
}
