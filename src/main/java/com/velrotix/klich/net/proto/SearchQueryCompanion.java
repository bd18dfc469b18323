/*
 * Hands out the shared kotlinx serializer instance for Frame$SearchQuery values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class SearchQueryCompanion {
    public final KSerializer serializer() {
        return Frame$SearchQuery.$serializer.INSTANCE;
    }
}
