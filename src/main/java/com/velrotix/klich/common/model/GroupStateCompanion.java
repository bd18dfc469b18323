/*
 * Supplies GroupState's generated serializer and treats any chat id beginning with "g:" as a group
 * chat, rejecting a null id.
 */
package com.velrotix.klich.common.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

public final class GroupStateCompanion {
    public static boolean isGroupChat(String chat) {
        Intrinsics.checkNotNullParameter(chat, "chat");
        return chat.startsWith("g:");
    }

    public final KSerializer serializer() {
        return GroupState.$serializer.INSTANCE;
    }
}
