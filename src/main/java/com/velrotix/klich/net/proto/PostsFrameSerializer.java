/*
 * Returns the Frame$Posts serializer's shared INSTANCE on each call.
 */
package com.velrotix.klich.net.proto;

import kotlinx.serialization.KSerializer;

public final class PostsFrameSerializer {
    public final KSerializer serializer() {
        return Frame$Posts.$serializer.INSTANCE;
    }
}
