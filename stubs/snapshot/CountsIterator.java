// Stand-in for the entries iterator of androidx.compose.runtime.snapshots.SnapshotStateMap under a made-up name:
// wraps the real map's entries iterator (see P0.t_2).
package snapshot;

import java.util.Iterator;
import java.util.Map;

public final class CountsIterator implements Iterator<Map.Entry<Object, Object>> {
    private final Iterator<Map.Entry<Object, Object>> real;

    public CountsIterator(Iterator<Map.Entry<Object, Object>> real) {
        this.real = real;
    }

    @Override
    public boolean hasNext() {
        return real.hasNext();
    }

    @Override
    public Map.Entry<Object, Object> next() {
        return real.next();
    }

    @Override
    public void remove() {
        real.remove();
    }
}
