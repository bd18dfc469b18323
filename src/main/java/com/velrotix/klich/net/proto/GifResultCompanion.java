/*
 * Hands out the shared kotlinx serializer instance for Frame$GifResult values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class GifResultCompanion {
    public final KSerializer serializer() {
        return Frame$GifResult.$serializer.INSTANCE;
    }
}
