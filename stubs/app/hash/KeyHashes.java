// Stand-in for the shrinker's outline e0.a.t under a made-up name: writes the compound key hash into the node.
package app.hash;

public final class KeyHashes {
    public static void updateKeyHash(int value, Object composer, int hash, Object setter) {
        e0.a.t(value, composer, hash, setter);
    }
}
