// Stand-in for the compose runtime's outlined node step under a made-up name (see e0.a.t): updateCompositeKeyHash
// sets the node's composite key hash through the setter.
package app.animation;

public final class ComposeNodeHelpers {
    private ComposeNodeHelpers() {
    }

    public static void updateCompositeKeyHash(int value, Object composer, int hash, Object setter) {
        e0.a.t(value, composer, hash, setter);
    }
}
