/*
 * Hands out the shared kotlinx serializer instance for Frame$Inv values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class InvCompanion {
    public final KSerializer serializer() {
        return Frame$Inv.$serializer.INSTANCE;
    }
}
