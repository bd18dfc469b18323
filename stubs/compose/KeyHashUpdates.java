// Stand-in for the shrinker's outline e0.a.t under a made-up name: writes the compound key hash into the node.
package compose;

public final class KeyHashUpdates {
    public static void update(int value, Object composer, int hash, Object setter) {
        e0.a.t(value, composer, hash, setter);
    }
}
