// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList under one of its made-up names: a subclass of
// P0.q_2, as the code hands it on as one; the constructed names (snapshots.StateList, ...) are its subclasses.
package snapshot;

public class StateList extends P0.q_2 {
}
