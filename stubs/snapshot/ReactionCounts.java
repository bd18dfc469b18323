// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap under one of its made-up names (see P0.t_2): its
// superclass, as the code reads the entries field.
package snapshot;

import java.util.AbstractMap;
import java.util.Set;

public abstract class ReactionCounts extends AbstractMap<Object, Object> {
    public final Set<Entry<Object, Object>> entries;

    protected ReactionCounts(Set<Entry<Object, Object>> entries) {
        this.entries = entries;
    }
}
