/*
 * Returns the single shared generated serializer for Frame$PackPub values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class PackPubSerializer {
    public final KSerializer serializer() {
        return Frame$PackPub.$serializer.INSTANCE;
    }
}
