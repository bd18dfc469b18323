/*
 * Pairs the envelope produced by EnvelopeCodec.seal with the raw ack secret whose SHA-256 hex that
 * envelope carries as ackHash.
 */
package sealing;

import com.velrotix.klich.common.model.Envelope;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class SealResult {
    public final byte[] ackSecret;
    public final Envelope envelope;

    public SealResult(Envelope envelope, byte[] ackSecret) {
        this.envelope = envelope;
        this.ackSecret = ackSecret;
    }

    /**
     * Compares envelope, then ackSecret, each through Intrinsics.areEqual; the first mismatch
     * returns false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SealResult)) {
            return false;
        }
        SealResult that = (SealResult) other;
        if (!Intrinsics.areEqual(this.envelope, that.envelope)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ackSecret, that.ackSecret)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is envelope.hashCode() * 31 plus Arrays.hashCode of the ack secret.
        int result = this.envelope.hashCode() * 31;
        byte[] ackBytes = this.ackSecret;
        return Arrays.hashCode(ackBytes) + result;
    }

    public String toString() {
        byte[] ackBytes = this.ackSecret;
        String ackText = Arrays.toString(ackBytes);
        // The ack secret appears as signed byte values through Arrays.toString.
        return "SealResult(envelope=" + this.envelope + ", ackSecret=" + ackText + ")";
    }
}
