// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList under one of its made-up names (see P0.q_2).
package snapshot;

public interface ObservableList extends java.util.List<Object> {
}
