/*
 * Hands out the shared kotlinx serializer instance for Frame$PackGet values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class PackGetCompanion {
    public final KSerializer serializer() {
        return Frame$PackGet.$serializer.INSTANCE;
    }
}
