/*
 * Bundles a raw key with its Argon2 deriver and an untyped concurrent cache; close empties the
 * cache and zeroes the key array in place, which affects every holder of that same array.
 */
package crypto;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

public final class SecretKeyHolder implements AutoCloseable {
    public final byte[] key;
    public final Argon2KeyDeriver kdf;
    public final ConcurrentHashMap cache;

    public SecretKeyHolder(byte[] key, Argon2KeyDeriver kdf) {
        this.key = key;
        this.kdf = kdf;
        this.cache = new ConcurrentHashMap<>();
    }

    @Override
    public final void close() {
        cache.clear();
        Arrays.fill(key, 0, key.length, (byte) 0);
    }
}
