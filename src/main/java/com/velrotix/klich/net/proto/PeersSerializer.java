/*
 * Returns the single shared generated serializer for Frame$Peers values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class PeersSerializer {
    public final KSerializer serializer() {
        return Frame$Peers.$serializer.INSTANCE;
    }
}
