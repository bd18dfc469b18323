/*
 * Returns the Frame$PostPub serializer's shared INSTANCE on each call.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class PostPubFrameSerializer {
    public final KSerializer serializer() {
        return Frame$PostPub.$serializer.INSTANCE;
    }
}
