/*
 * Builds signed likes: createLike reads the caller's peer id and public key from the vault and
 * encodes the key with Codecs.toBase64. It then takes one timestamp, signs a newline-joined text
 * of post id, peer id, flag and time, and returns a Like carrying that signature. serializer
 * returns Like's generated serializer.
 */
package com.velrotix.klich.common.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import kotlinx.serialization.KSerializer;

import app.vault.Codecs;
import app.vault.Vault;

public final class LikeFactory {
  // Builds a like signed by the caller over the "like/v1" canonical text.
  public static Like createLike(Vault me, String postId, boolean on) {
    Intrinsics.checkNotNullParameter(me, "me");
    Intrinsics.checkNotNullParameter(postId, "postId");
    String peerId = me.getAccountInfo().peerId;
    String pub = Codecs.toBase64(me.getAccountInfo().publicKey);
    long ts = System.currentTimeMillis();
    new Like(ts, postId, peerId, pub, "", on);
    // The single ts value feeds both the signed text and the returned Like, so the stored time is
    // exactly the one that was signed.
    byte[] msg = ("like/v1\n" + postId + "\n" + peerId + "\n" + on + "\n" + ts).getBytes(Charsets.UTF_8);
    Intrinsics.checkNotNullExpressionValue(msg, "getBytes(...)");
    String sig = Codecs.toBase64(me.sign(msg));
    return new Like(ts, postId, peerId, pub, sig, on);
  }

  public final KSerializer serializer() {
    return Like.$serializer.INSTANCE;
  }
}
