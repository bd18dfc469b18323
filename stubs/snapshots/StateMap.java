// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap under one of its made-up names, which the code
// constructs (mutableStateMapOf()): a subclass of P0.t_2.
package snapshots;

public class StateMap extends P0.t_2 {
}
