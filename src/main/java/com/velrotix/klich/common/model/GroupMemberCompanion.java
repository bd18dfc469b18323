/*
 * Returns GroupMember's generated serializer singleton, $serializer.INSTANCE, to callers.
 */
package com.velrotix.klich.common.model;

import kotlinx.serialization.KSerializer;

public final class GroupMemberCompanion {
    public final KSerializer serializer() {
        return GroupMember.$serializer.INSTANCE;
    }
}
