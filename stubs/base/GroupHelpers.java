// Stand-in for the shrinker's outlines of composer steps under a made-up name: nextReplaceGroup ends a group (a node
// when the flag says so), starts the replace group with the key and gives the slot's remembered value; endGroups ends
// three groups in order, each a node when its flag says so (F0.r_2.end).
package base;

public final class GroupHelpers {
    private GroupHelpers() {
    }

    public static Object nextReplaceGroup(Object composer, boolean node, int key) {
        F0.r_2 c = F0.r_2.of(composer);
        c.end(node);
        c.startReplaceGroup(key);
        return c.rememberedValue();
    }

    public static void endGroups(Object composer, boolean first, boolean second, boolean third) {
        F0.r_2 c = F0.r_2.of(composer);
        c.end(first);
        c.end(second);
        c.end(third);
    }
}
