// Stand-in for the shrinker's outline B.h_2.o under a made-up name: ends three groups or nodes.
package compose;

public final class GroupEnds {
    public static void endGroups(Object composer, boolean first, boolean second, boolean third) {
        B.h_2.o(composer, first, second, third);
    }
}
