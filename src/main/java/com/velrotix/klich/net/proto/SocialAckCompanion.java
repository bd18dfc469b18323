/*
 * Hands out the shared kotlinx serializer instance for Frame$SocialAck values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class SocialAckCompanion {
    public final KSerializer serializer() {
        return Frame$SocialAck.$serializer.INSTANCE;
    }
}
