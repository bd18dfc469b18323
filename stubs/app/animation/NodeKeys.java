// Stand-in for the compose runtime's outlined node step under a made-up name (see e0.a.t): applyKeyHash sets the
// node's composite key hash through the setter.
package app.animation;

public final class NodeKeys {
    private NodeKeys() {
    }

    public static void applyKeyHash(int value, Object composer, int hash, Object setter) {
        e0.a.t(value, composer, hash, setter);
    }
}
