/*
 * Hands out the shared kotlinx serializer instance for Frame$GifQuery values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class GifQueryCompanion {
    public final KSerializer serializer() {
        return Frame$GifQuery.$serializer.INSTANCE;
    }
}
