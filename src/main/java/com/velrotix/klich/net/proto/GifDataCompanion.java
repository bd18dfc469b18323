/*
 * Hands out the shared kotlinx serializer instance for Frame$GifData values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class GifDataCompanion {
    public final KSerializer serializer() {
        return Frame$GifData.$serializer.INSTANCE;
    }
}
