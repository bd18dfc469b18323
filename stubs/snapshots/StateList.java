// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList under one of its made-up names, which the code
// constructs (mutableStateListOf()): one of the chain of subclasses of P0.q_2.
package snapshots;

public class StateList extends snapshot.StateList {
}
