/*
 * Exposes the generated kotlinx serializer for ReplyRef through serializer().
 */
package com.velrotix.klich.common.model;

import kotlinx.serialization.KSerializer;

public final class ReplyRefCompanion {
  public final KSerializer serializer() {
    return ReplyRef.$serializer.INSTANCE;
  }
}
