/*
 * Returns the single shared generated serializer for Frame$PagesResult values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class PagesResultSerializer {
    public final KSerializer serializer() {
        return Frame$PagesResult.$serializer.INSTANCE;
    }
}
