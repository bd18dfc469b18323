// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap under its shrunk name: one wrapper around a real
// SnapshotStateMap (new t_2() is mutableStateMapOf()); each call is handed on to it, so snapshots and recomposition
// follow the map as they do for the real one. Its other names are its superclass (snapshot.ReactionCounts, whose
// entries field is the real entries, iterated by snapshot.CountsIterator) and subclasses (snapshots.StateMap).
package P0;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class t_2 extends snapshot.ReactionCounts {
    public final SnapshotStateMap<Object, Object> real;

    public t_2() {
        this(new SnapshotStateMap<>());
    }

    public t_2(SnapshotStateMap<?, ?> real) {
        super(new Entries((SnapshotStateMap<Object, Object>) real));
        this.real = (SnapshotStateMap<Object, Object>) real;
    }

    @Override
    public Object get(Object key) {
        return real.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return real.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        return real.remove(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return real.containsKey(key);
    }

    @Override
    public int size() {
        return real.size();
    }

    @Override
    public void clear() {
        real.clear();
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return entries;
    }

    /** The real map's entries, iterated through snapshot.CountsIterator. */
    private static final class Entries extends AbstractSet<Map.Entry<Object, Object>> {
        private final SnapshotStateMap<Object, Object> map;

        Entries(SnapshotStateMap<Object, Object> map) {
            this.map = map;
        }

        @Override
        public Iterator<Map.Entry<Object, Object>> iterator() {
            return new snapshot.CountsIterator(map.getEntries().iterator());
        }

        @Override
        public int size() {
            return map.size();
        }
    }
}
