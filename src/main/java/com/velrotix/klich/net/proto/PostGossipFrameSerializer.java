/*
 * Gives callers the one Frame$PostGossip serializer instance via serializer().
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class PostGossipFrameSerializer {
    public final KSerializer serializer() {
        return Frame$PostGossip.$serializer.INSTANCE;
    }
}
