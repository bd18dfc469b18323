/*
 * Hands out the shared kotlinx serializer instance for Frame$Want values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class WantCompanion {
    public final KSerializer serializer() {
        return Frame$Want.$serializer.INSTANCE;
    }
}
