package com.velrotix.klich.common.ledger;

import b4.i_2;
import app.vault.Codecs;
import app.vault.Vault;

import kotlinx.serialization.KSerializer;

public final class TxCompanion {
    /** Builds a [Tx] from [vault]'s account and signs its signing text (with an empty sig) with
     *  [vault]; [ts] is the current time. */
    public static Tx buildSignedTx(Vault vault, String type, long nonce, String body) {
        i_2.e(vault, "me");
        i_2.e(type, "type");
        i_2.e(body, "body");
        String from = vault.getAccountInfo().peerId;
        String fromPub = Codecs.toBase64(vault.getAccountInfo().publicKey);
        // Read once so the signed text and the returned Tx carry the same ts.
        long ts = System.currentTimeMillis();
        Tx unsigned = new Tx(type, from, fromPub, nonce, ts, body, "");
        byte[] bytesToSign = unsigned.signingText().getBytes(j4.a.a);
        i_2.d(bytesToSign, "getBytes(...)");
        String sig = Codecs.toBase64(vault.sign(bytesToSign));
        // Every field but sig must equal the unsigned copy, or sig no longer covers this Tx's
        // signing text.
        return new Tx(type, from, fromPub, nonce, ts, body, sig);
    }

    public final KSerializer serializer() {
        return Tx.$serializer.INSTANCE;
    }
}
