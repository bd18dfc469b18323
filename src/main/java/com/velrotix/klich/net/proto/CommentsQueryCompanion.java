/*
 * Hands out the shared kotlinx serializer instance for Frame$CommentsQuery frame values.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class CommentsQueryCompanion {
    public final KSerializer serializer() {
        return Frame$CommentsQuery.$serializer.INSTANCE;
    }
}
