// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList under its shrunk name: one wrapper around a real
// SnapshotStateList (new q_2() is mutableStateListOf()); each call is handed on to it, so snapshots and
// recomposition follow the list as they do for the real one. Its iterators are P0.w_2. Its other names are its
// interfaces, or its subclasses (one chain: snapshot.StateList, snapshots.StateList, snapshot.SnapshotList,
// P0.SessionProvider) where the code constructs them or hands them on as this class.
package P0;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.RandomAccess;

public class q_2 extends AbstractList<Object> implements RandomAccess, snapshot.ObservableList, app.compose.StateList,
        app.state.SessionProvider {
    public final SnapshotStateList<Object> real;

    public q_2() {
        this(new SnapshotStateList<>());
    }

    public q_2(SnapshotStateList<?> real) {
        this.real = (SnapshotStateList<Object>) real;
    }

    @Override
    public Object get(int index) {
        return real.get(index);
    }

    @Override
    public int size() {
        return real.size();
    }

    @Override
    public boolean isEmpty() {
        return real.isEmpty();
    }

    @Override
    public boolean contains(Object value) {
        return real.contains(value);
    }

    @Override
    public int indexOf(Object value) {
        return real.indexOf(value);
    }

    @Override
    public Object set(int index, Object value) {
        return real.set(index, value);
    }

    @Override
    public boolean add(Object value) {
        return real.add(value);
    }

    @Override
    public void add(int index, Object value) {
        real.add(index, value);
    }

    @Override
    public boolean addAll(Collection<?> values) {
        return real.addAll(values);
    }

    @Override
    public Object remove(int index) {
        return real.remove(index);
    }

    @Override
    public boolean remove(Object value) {
        return real.remove(value);
    }

    @Override
    public void clear() {
        real.clear();
    }

    @Override
    public Iterator<Object> iterator() {
        return listIterator();
    }

    @Override
    public ListIterator<Object> listIterator() {
        return new w_2(real.listIterator());
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new w_2(real.listIterator(index));
    }

    @Override
    public String toString() {
        return real.toString();
    }

    /** The list's current state record (readable): c is its immutable list (toList() of the real list). */
    public Record f() {
        return new Record(J0.c_2.of(real.toList()));
    }

    /** androidx.compose.runtime.snapshots.StateListStateRecord under its shrunk form: c is the list it holds. */
    public static final class Record {
        public final J0.c_2 c;

        Record(J0.c_2 list) {
            this.c = list;
        }
    }
}
