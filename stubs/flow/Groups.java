// Stand-in for the shrinker's outline of three composer ends under a made-up name: endNodes ends three groups in order,
// each a node when its flag says so (F0.r_2.end).
package flow;

public final class Groups {
    private Groups() {
    }

    public static void endNodes(Object composer, boolean first, boolean second, boolean third) {
        base.GroupHelpers.endGroups(composer, first, second, third);
    }
}
