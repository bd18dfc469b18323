// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList under one of its made-up names (see P0.q_2).
package app.state;

public interface SessionProvider extends java.util.List<Object> {
}
