/*
 * Hands out the shared kotlinx serializer instance for Frame$Blocks values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class BlocksCompanion {
    public final KSerializer serializer() {
        return Frame$Blocks.$serializer.INSTANCE;
    }
}
