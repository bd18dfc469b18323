/*
 * Hands out the shared kotlinx serializer instance for Frame$FeedQuery values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class FeedQueryCompanion {
    public final KSerializer serializer() {
        return Frame$FeedQuery.$serializer.INSTANCE;
    }
}
