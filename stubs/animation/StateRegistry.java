// Stand-in for androidx.compose.animation.core.Transition under a made-up name, as the code's dispose actions read it:
// the animations it runs (states) and its child transitions (children), which they remove themselves from.
package animation;

import java.util.List;

public class StateRegistry {
    public final List<SnapshotCell> states = new androidx.compose.runtime.snapshots.SnapshotStateList<>();
    public final List<StateRegistry> children = new androidx.compose.runtime.snapshots.SnapshotStateList<>();
}
