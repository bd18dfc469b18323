/*
 * Hands out the shared kotlinx serializer instance for Frame$ChannelPub values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class ChannelPubCompanion {
    public final KSerializer serializer() {
        return Frame$ChannelPub.$serializer.INSTANCE;
    }
}
