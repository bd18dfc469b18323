// Stand-in for the shrinker's outline of three composer ends under a made-up name: updateAll ends three groups in order,
// each a node when its flag says so (F0.r_2.end).
package shared;

public final class GroupUpdates {
    private GroupUpdates() {
    }

    public static void updateAll(Object composer, boolean first, boolean second, boolean third) {
        base.GroupHelpers.endGroups(composer, first, second, third);
    }
}
