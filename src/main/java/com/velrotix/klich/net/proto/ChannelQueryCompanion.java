/*
 * Hands out the shared kotlinx serializer instance for Frame$ChannelQuery frame values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class ChannelQueryCompanion {
    public final KSerializer serializer() {
        return Frame$ChannelQuery.$serializer.INSTANCE;
    }
}
