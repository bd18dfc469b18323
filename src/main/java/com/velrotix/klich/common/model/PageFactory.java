/*
 * Builds signed pages. normalizeHandle cleans a handle. createPage passes title and about through
 * helper calls with 64 and 300, normalizes the handle and builds an unsigned draft with an empty
 * signature. It signs the draft's canonical text and returns a second Page that carries that
 * signature.
 */
package com.velrotix.klich.common.model;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import kotlinx.serialization.KSerializer;

import app.vault.Codecs;
import app.vault.Vault;

public final class PageFactory {
  // Trims, drops a leading "@" and lower-cases a handle.
  public static String normalizeHandle(String raw) {
    Intrinsics.checkNotNullParameter(raw, "raw");
    // Locale.ROOT keeps the lower-casing independent of the default locale; under a Turkish
    // locale, for example, "I" would otherwise lower to a dotless i.
    String stripped = j4.n_2.n1(j4.n_2.A1(raw).toString(), "@");
    String lowerCase = stripped.toLowerCase(Locale.ROOT);
    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
    return lowerCase;
  }

  // Builds an unsigned page, signs its canonical text and returns the signed copy.
  public static Page createPage(Vault me, String title, String about, String handle, String id, boolean matureContent, MediaRef avatar) {
    Intrinsics.checkNotNullParameter(me, "me");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(about, "about");
    Intrinsics.checkNotNullParameter(handle, "handle");
    Intrinsics.checkNotNullParameter(id, "id");
    String peerId = me.getAccountInfo().peerId;
    String pub = Codecs.toBase64(me.getAccountInfo().publicKey);
    String shortTitle = j4.n_2.z1(64, j4.n_2.A1(title).toString());
    String shortAbout = j4.n_2.z1(300, j4.n_2.A1(about).toString());
    long ts = System.currentTimeMillis();
    String normalized = normalizeHandle(handle);
    // The draft and the returned Page share every value except the signature, so the signed
    // canonical text describes exactly the fields handed back; changing any field after signing
    // would make the two disagree.
    Page draft = new Page(id, peerId, pub, shortTitle, shortAbout, ts, "", normalized, matureContent, avatar);
    byte[] msg = draft.canonicalText().getBytes(Charsets.UTF_8);
    Intrinsics.checkNotNullExpressionValue(msg, "getBytes(...)");
    String sig = Codecs.toBase64(me.sign(msg));
    return new Page(id, peerId, pub, shortTitle, shortAbout, ts, sig, normalized, matureContent, avatar);
  }

  public final KSerializer serializer() {
    return Page.$serializer.INSTANCE;
  }
}
