// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList under one of its made-up names (see P0.q_2).
package app.compose;

public interface StateList extends java.util.List<Object> {
}
