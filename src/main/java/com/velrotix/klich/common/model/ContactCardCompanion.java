/*
 * Returns ContactCard's generated serializer singleton, $serializer.INSTANCE, to callers.
 */
package com.velrotix.klich.common.model;

import kotlinx.serialization.KSerializer;

public final class ContactCardCompanion {
    public final KSerializer serializer() {
        return ContactCard.$serializer.INSTANCE;
    }
}
