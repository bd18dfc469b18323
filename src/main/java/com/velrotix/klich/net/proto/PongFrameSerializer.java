/*
 * Hands out the single Frame$Pong serializer instance through serializer().
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class PongFrameSerializer {
    public final KSerializer serializer() {
        return Frame$Pong.$serializer.INSTANCE;
    }
}
