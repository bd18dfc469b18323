/*
 * Returns ChannelMeta's generated serializer singleton, $serializer.INSTANCE, to callers.
 */
package com.velrotix.klich.common.model;

import kotlinx.serialization.KSerializer;

public final class ChannelMetaCompanion {
    public final KSerializer serializer() {
        return ChannelMeta.$serializer.INSTANCE;
    }
}
