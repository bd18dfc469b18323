/*
 * Returns the single shared generated serializer for Frame$PagePub values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class PagePubSerializer {
    public final KSerializer serializer() {
        return Frame$PagePub.$serializer.INSTANCE;
    }
}
