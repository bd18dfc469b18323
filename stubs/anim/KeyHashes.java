// Stand-in for the outlined compound-key-hash write of a node (Updater.set of the key hash) under a made-up name:
// remembers the hash and applies the setter to the node, as the runtime's Updater.set does.
package anim;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class KeyHashes {
    private KeyHashes() {
    }

    @SuppressWarnings("unchecked")
    public static void setKeyHash(int hash, Object composer, int value, Object setter) {
        Composer c = (Composer) composer;
        c.updateRememberedValue(value);
        c.apply(value, (Function2<Object, Object, kotlin.Unit>) setter);
    }
}
