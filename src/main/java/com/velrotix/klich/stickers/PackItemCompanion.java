/*
 * Gives callers the PackItem serializer singleton through serializer().
 */
package com.velrotix.klich.stickers;

import kotlinx.serialization.KSerializer;

public final class PackItemCompanion {
    public final KSerializer serializer() {
        return PackItem.$serializer.INSTANCE;
    }
}
