/*
 * Hands out the shared kotlinx serializer instance for Frame$GifFetch values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class GifFetchCompanion {
    public final KSerializer serializer() {
        return Frame$GifFetch.$serializer.INSTANCE;
    }
}
