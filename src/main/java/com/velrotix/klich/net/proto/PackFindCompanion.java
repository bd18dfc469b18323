/*
 * Hands out the shared kotlinx serializer instance for Frame$PackFind values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class PackFindCompanion {
    public final KSerializer serializer() {
        return Frame$PackFind.$serializer.INSTANCE;
    }
}
