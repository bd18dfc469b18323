/*
 * Returns the shared ChatMessage serializer instance to kotlinx.serialization callers.
 */
package com.velrotix.klich.data.model;

import kotlinx.serialization.KSerializer;

public final class ChatMessageCompanion {
    public final KSerializer serializer() {
        return ChatMessage.$serializer.INSTANCE;
    }
}
