/*
 * Hands out the shared kotlinx serializer instance for Frame$NameQuery values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class NameQueryCompanion {
    public final KSerializer serializer() {
        return Frame$NameQuery.$serializer.INSTANCE;
    }
}
