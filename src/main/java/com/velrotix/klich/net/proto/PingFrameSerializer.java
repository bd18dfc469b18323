/*
 * Returns the shared Frame$Ping serializer instance from serializer().
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class PingFrameSerializer {
    public final KSerializer serializer() {
        return Frame$Ping.$serializer.INSTANCE;
    }
}
