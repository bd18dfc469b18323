/*
 * Hands out the shared kotlinx serializer instance for Frame$Env values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class EnvCompanion {
    public final KSerializer serializer() {
        return Frame$Env.$serializer.INSTANCE;
    }
}
