/*
 * Returns the single shared generated serializer for Frame$PacksFound values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class PacksFoundSerializer {
    public final KSerializer serializer() {
        return Frame$PacksFound.$serializer.INSTANCE;
    }
}
