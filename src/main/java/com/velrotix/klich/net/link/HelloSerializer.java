/*
 * Returns the single shared generated serializer for SecureLink$Hello values.
 */
package com.velrotix.klich.net.link;

import kotlinx.serialization.KSerializer;

public final class HelloSerializer {
    public final KSerializer serializer() {
        return SecureLink$Hello.$serializer.INSTANCE;
    }
}
