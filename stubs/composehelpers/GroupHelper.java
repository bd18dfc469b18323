// Stand-in for the shrinker's outline B.h_2.c under a made-up name: ends a group, starts the next replace group and
// reads its slot.
package composehelpers;

public final class GroupHelper {
    public static Object nextGroupValue(Object composer, boolean node, int key) {
        return B.h_2.c(composer, node, key);
    }
}
