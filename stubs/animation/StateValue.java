// Stand-in for the value of an animation.StateHolder under a made-up name: the transition animation it belongs to
// (cell), if any.
package animation;

public class StateValue {
    public SnapshotCell cell;
}
