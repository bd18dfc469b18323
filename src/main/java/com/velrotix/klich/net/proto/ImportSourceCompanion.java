/*
 * Hands out the shared kotlinx serializer instance for ImportSource values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class ImportSourceCompanion {
    public final KSerializer serializer() {
        return ImportSource.$serializer.INSTANCE;
    }
}
