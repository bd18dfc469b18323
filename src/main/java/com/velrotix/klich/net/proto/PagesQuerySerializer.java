/*
 * Returns the single shared generated serializer for Frame$PagesQuery values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class PagesQuerySerializer {
    public final KSerializer serializer() {
        return Frame$PagesQuery.$serializer.INSTANCE;
    }
}
