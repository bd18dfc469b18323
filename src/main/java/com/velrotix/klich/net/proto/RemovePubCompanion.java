/*
 * Hands out the shared kotlinx serializer instance for Frame$RemovePub values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class RemovePubCompanion {
    public final KSerializer serializer() {
        return Frame$RemovePub.$serializer.INSTANCE;
    }
}
