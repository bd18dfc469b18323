/*
 * Holds what EnvelopeCodec.open recovers from an envelope: the decoded Payload, the sender's
 * signing public key bytes and the raw ack secret, kept together with equals, hashCode and
 * toString over all three.
 */
package sealing;

import com.velrotix.klich.common.model.Payload;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import support.HashUtils;

public final class OpenedEnvelope {
    public final byte[] ackSecret;
    public final Payload payload;
    public final byte[] sigPub;

    public OpenedEnvelope(Payload payload, byte[] sigPub, byte[] ackSecret) {
        this.payload = payload;
        this.sigPub = sigPub;
        this.ackSecret = ackSecret;
    }

    /**
     * Compares payload, then sigPub, then ackSecret, each through Intrinsics.areEqual; the first
     * mismatch returns false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenedEnvelope)) {
            return false;
        }
        OpenedEnvelope that = (OpenedEnvelope) other;
        if (!Intrinsics.areEqual(this.payload, that.payload)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sigPub, that.sigPub)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ackSecret, that.ackSecret)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the fields in constructor order with factor 31: (payload.hashCode() * 31 +
        // Arrays.hashCode(sigPub)) * 31 + Arrays.hashCode(ackSecret).
        int result = this.payload.hashCode() * 31;
        byte[] sigPubBytes = this.sigPub;
        int combined = (Arrays.hashCode(sigPubBytes) + result) * 31;
        byte[] ackBytes = this.ackSecret;
        return Arrays.hashCode(ackBytes) + combined;
    }

    public String toString() {
        // Arrays.toString prints each array as signed byte values such as [1, -2]; the ack list
        // and closing parenthesis go to HashUtils.appendAndBuild.
        byte[] sigPubBytes = this.sigPub;
        String sigPubText = Arrays.toString(sigPubBytes);
        byte[] ackBytes = this.ackSecret;
        String ackText = Arrays.toString(ackBytes);
        StringBuilder sb = new StringBuilder();
        sb.append("Opened(payload=");
        sb.append(this.payload);
        sb.append(", sigPub=");
        sb.append(sigPubText);
        sb.append(", ackSecret=");
        return HashUtils.appendAndBuild(sb, ackText, ")");
    }
}
