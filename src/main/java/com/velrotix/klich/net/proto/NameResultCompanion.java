/*
 * Hands out the shared kotlinx serializer instance for Frame$NameResult values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class NameResultCompanion {
    public final KSerializer serializer() {
        return Frame$NameResult.$serializer.INSTANCE;
    }
}
