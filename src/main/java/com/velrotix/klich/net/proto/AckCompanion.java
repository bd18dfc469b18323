/*
 * Hands out the shared kotlinx serializer instance for Frame$Ack values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class AckCompanion {
    public final KSerializer serializer() {
        return Frame$Ack.$serializer.INSTANCE;
    }
}
