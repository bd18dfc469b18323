/*
 * Holds one call signalling message as a value of eight final fields and converts it to and from
 * kotlinx.serialization Decoder and Encoder structures through the nested $serializer. Two
 * constructors fill those fields. The public one takes a bit mask whose set bits force optional
 * arguments to their defaults. The mask-first one is what deserialize calls after recording which
 * elements it actually read. The switch in deserialize, the writes in serialize, childSerializers
 * and the descriptor built in the static block all share one index order, 0 for callId through 7
 * for reason, and one set of defaults: false for video and null elsewhere.
 */
package com.velrotix.klich.common.model;

/**
 * A call signalling message. [sdp] carries an SDP offer/answer; [candidate], [sdpMid] and
 * [sdpMLineIndex] carry an ICE candidate.
 */
public final class CallSignal {
    public static final CallSignalCompanion Companion = new CallSignalCompanion();
    /**
     * callId and kind are the two fields the reading constructor requires; the other six may be
     * absent on input and then fall back to false or null.
     */
    public final String callId;
    public final String kind;
    public final boolean video;
    public final String sdp;
    public final String candidate;
    public final String sdpMid;
    public final Integer sdpMLineIndex;
    public final String reason;

    /** Bits 4 to 128 of [i] leave the matching optional argument at its default. */
    public CallSignal(String callId, String kind, boolean video, String sdp, String candidate,
                      String sdpMid, Integer sdpMLineIndex, String reason,
                      int i) {
        // Only callId is null-checked; kind is stored as given, and bits 1 and 2 of i have no
        // effect here.
        b4.i_2.e(callId, "callId");
        // With i = 12 (4|8), the passed video and sdp are dropped: video becomes false and sdp
        // null, while candidate, sdpMid, sdpMLineIndex and reason keep the passed values.
        boolean video2 = (i & 4) != 0 ? false : video;
        String sdp2 = (i & 8) != 0 ? null : sdp;
        String candidate2 = (i & 16) != 0 ? null : candidate;
        String sdpMid2 = (i & 32) != 0 ? null : sdpMid;
        Integer sdpMLineIndex2 = (i & 64) != 0 ? null : sdpMLineIndex;
        String reason2 = (i & 128) != 0 ? null : reason;

        this.callId = callId;
        this.kind = kind;
        this.video = video2;
        this.sdp = sdp2;
        this.candidate = candidate2;
        this.sdpMid = sdpMid2;
        this.sdpMLineIndex = sdpMLineIndex2;
        this.reason = reason2;
    }

    /**
     * A single instance serves all calls; the static INSTANCE is handed to the descriptor built in
     * the static block, so the descriptor and this serializer refer to each other.
     */
    @N3.c_2
    public static final class $serializer implements z4.y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

        @Override
        public final CallSignal deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            b4.i_2.e(decoder, "decoder");
            kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = getDescriptor();
            y4.a composite = new y4.a(decoder.beginStructure(descriptor2));
            // i collects one bit per element read (bit 1 << n for index n), so the reading
            // constructor can check the required pair and default the rest.
            int i = 0;
            boolean reading = true;
            String reason = null;
            String callId = null;
            String kind = null;
            boolean video = false;
            String sdp = null;
            String candidate = null;
            String sdpMid = null;
            Integer sdpMLineIndex = null;
            // Index -1 ends the loop, each index from 0 to 7 stores one field and sets its bit,
            // and any other index throws with that index; a repeated index overwrites the earlier
            // value, and for the optional fields the earlier value is passed into the read call.
            while (reading) {
                int index = composite.n(descriptor2);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        callId = composite.i(descriptor2, 0);
                        i |= 1;
                        continue;
                    case 1:
                        kind = composite.i(descriptor2, 1);
                        i |= 2;
                        continue;
                    case 2:
                        video = composite.f(descriptor2, 2);
                        i |= 4;
                        continue;
                    case 3:
                        sdp = (String) composite.q(descriptor2, 3, z4.b0_2.a, sdp);
                        i |= 8;
                        continue;
                    case 4:
                        candidate = (String) composite.q(descriptor2, 4, z4.b0_2.a, candidate);
                        i |= 16;
                        continue;
                    case 5:
                        sdpMid = (String) composite.q(descriptor2, 5, z4.b0_2.a, sdpMid);
                        i |= 32;
                        continue;
                    case 6:
                        sdpMLineIndex = (Integer) composite.q(descriptor2, 6, z4.D_2.a, sdpMLineIndex);
                        i |= 64;
                        continue;
                    case 7:
                        reason = (String) composite.q(descriptor2, 7, z4.b0_2.a, reason);
                        i |= 128;
                        continue;
                    default:
                        throw new B4.q_2(index);
                }
            }
            composite.p(descriptor2);
            // With callId, kind and sdp read, i = 1|2|8 = 11, and 11 & 3 = 3 passes the required
            // check, so video stays false while candidate, sdpMid, sdpMLineIndex and reason stay
            // null.
            return new CallSignal(i, callId, kind, video, sdp, candidate, sdpMid, sdpMLineIndex, reason);
        }

        /**
         * callId and kind are always written. Each optional field is written when it differs from
         * its default (video true, the others non-null) or when the check on the composite returns
         * true, so a skipped field reads back as the same default.
         */
        public final void serialize(kotlinx.serialization.encoding.Encoder encoder, CallSignal value) {
            b4.i_2.e(encoder, "encoder");
            b4.i_2.e(value, "value");
            kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = getDescriptor();
            B4.F_2 composite = new B4.F_2(encoder.beginStructure(descriptor2));
            String callId = value.callId;
            composite.y(descriptor2, 0, callId);
            String kind = value.kind;
            composite.y(descriptor2, 1, kind);
            boolean encodeVideo = composite.A(descriptor2);
            boolean video = value.video;
            if (encodeVideo || video) composite.q(descriptor2, 2, video);
            boolean encodeSdp = composite.A(descriptor2);
            String sdp = value.sdp;
            if (encodeSdp || sdp != null) composite.v(descriptor2, 3, z4.b0_2.a, sdp);
            boolean encodeCandidate = composite.A(descriptor2);
            String candidate = value.candidate;
            if (encodeCandidate || candidate != null) composite.v(descriptor2, 4, z4.b0_2.a, candidate);
            boolean encodeSdpMid = composite.A(descriptor2);
            String sdpMid = value.sdpMid;
            if (encodeSdpMid || sdpMid != null) composite.v(descriptor2, 5, z4.b0_2.a, sdpMid);
            boolean encodeSdpMLineIndex = composite.A(descriptor2);
            Integer sdpMLineIndex = value.sdpMLineIndex;
            if (encodeSdpMLineIndex || sdpMLineIndex != null) composite.v(descriptor2, 6, z4.D_2.a, sdpMLineIndex);
            boolean encodeReason = composite.A(descriptor2);
            String reason = value.reason;
            if (encodeReason || reason != null) composite.v(descriptor2, 7, z4.b0_2.a, reason);
            composite.z(descriptor2);
        }

        /**
         * Untyped entry point that casts and delegates, so a non-CallSignal argument throws
         * ClassCastException.
         */
        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object o) {
            serialize(encoder, (CallSignal) o);
        }

        private $serializer() {
        }

        /**
         * One serializer per element, in descriptor index order: the string serializer for callId
         * and kind, z4.f_2.a for video, and the five optional fields each wrapped by V0.a.t0. The
         * Integer element uses z4.D_2.a, the same serializer deserialize passes for index 6.
         * Reordering this array breaks that alignment.
         */
        @Override
        public final kotlinx.serialization.KSerializer[] childSerializers() {
            z4.b0_2 stringSerializer = z4.b0_2.a;
            kotlinx.serialization.KSerializer nullableSdp = V0.a.t0(stringSerializer);
            kotlinx.serialization.KSerializer nullableCandidate = V0.a.t0(stringSerializer);
            kotlinx.serialization.KSerializer nullableSdpMid = V0.a.t0(stringSerializer);
            kotlinx.serialization.KSerializer nullableSdpMLineIndex = V0.a.t0(z4.D_2.a);
            kotlinx.serialization.KSerializer nullableReason = V0.a.t0(stringSerializer);
            return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, z4.f_2.a, nullableSdp, nullableCandidate, nullableSdpMid, nullableSdpMLineIndex, nullableReason};
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
            return z4.O_2.b;
        }

        static {
            // Registers the eight element names in the index order the switch uses; the true flag
            // marks the six fields the reading constructor defaults, and the false flag marks the
            // two it requires.
            z4.Q_2 pluginGeneratedSerialDescriptor = new z4.Q_2("com.velrotix.klich.common.model.CallSignal", INSTANCE, 8);
            pluginGeneratedSerialDescriptor.m("callId", false);
            pluginGeneratedSerialDescriptor.m("kind", false);
            pluginGeneratedSerialDescriptor.m("video", true);
            pluginGeneratedSerialDescriptor.m("sdp", true);
            pluginGeneratedSerialDescriptor.m("candidate", true);
            pluginGeneratedSerialDescriptor.m("sdpMid", true);
            pluginGeneratedSerialDescriptor.m("sdpMLineIndex", true);
            pluginGeneratedSerialDescriptor.m("reason", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Compares all eight fields, so two signals with the same callId but different candidates are
     * not equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CallSignal)) return false;
        CallSignal callSignal = (CallSignal) obj;
        if (!b4.i_2.a(this.callId, callSignal.callId)) return false;
        if (!b4.i_2.a(this.kind, callSignal.kind)) return false;
        if (this.video != callSignal.video) return false;
        if (!b4.i_2.a(this.sdp, callSignal.sdp)) return false;
        if (!b4.i_2.a(this.candidate, callSignal.candidate))
            return false;
        if (!b4.i_2.a(this.sdpMid, callSignal.sdpMid)) return false;
        if (!b4.i_2.a(this.sdpMLineIndex, callSignal.sdpMLineIndex)) return false;
        return b4.i_2.a(this.reason, callSignal.reason);
    }

    /**
     * Folds the fields in the same order equals compares them, multiplying by 31 between steps; a
     * null optional field contributes 0.
     */
    @Override
    public final int hashCode() {
        int hash = r4.d_2.a(this.callId.hashCode() * 31, 31, this.kind);
        int withVideo = e0.a.e(hash, 31, this.video);
        String sdp = this.sdp;
        int withSdp = (withVideo + (sdp == null ? 0 : sdp.hashCode())) * 31;
        String candidate = this.candidate;
        int withCandidate = (withSdp + (candidate == null ? 0 : candidate.hashCode())) * 31;
        String sdpMid = this.sdpMid;
        int withSdpMid = (withCandidate + (sdpMid == null ? 0 : sdpMid.hashCode())) * 31;
        Integer sdpMLineIndex = this.sdpMLineIndex;
        int withSdpMLineIndex = (withSdpMid + (sdpMLineIndex == null ? 0 : sdpMLineIndex.hashCode())) * 31;
        String reason = this.reason;
        return withSdpMLineIndex + (reason != null ? reason.hashCode() : 0);
    }

    /**
     * Lists every field in declaration order; a null sdp, candidate, sdpMid or sdpMLineIndex
     * prints as null, because StringBuilder.append writes null values that way.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CallSignal(callId=");
        sb.append(this.callId);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", video=");
        sb.append(this.video);
        sb.append(", sdp=");
        sb.append(this.sdp);
        sb.append(", candidate=");
        sb.append(this.candidate);
        sb.append(", sdpMid=");
        sb.append(this.sdpMid);
        sb.append(", sdpMLineIndex=");
        sb.append(this.sdpMLineIndex);
        sb.append(", reason=");
        return r4.d_2.e(sb, this.reason, ")");
    }

    /** Used by the serializer: bits of [i] mark the fields that were read; callId and kind are required. */
    public CallSignal(int i, String callId, String kind, boolean video, String sdp, String candidate, String sdpMid, Integer sdpMLineIndex, String reason) {
        // Mask 3 covers callId and kind. If only kind and sdp were read, i = 2|8 = 10 and 10 & 3 =
        // 2, so the call below runs and no object is built, because throw null raises a
        // NullPointerException if that call returns.
        if (3 != (i & 3)) {
            z4.O_2.f(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.callId = callId;
        this.kind = kind;
        // Each unset optional bit restores the same default that the public constructor and
        // serialize use, so an absent video reads as false and absent strings or index read as
        // null.
        if ((i & 4) == 0) {
            this.video = false;
        } else {
            this.video = video;
        }
        if ((i & 8) == 0) {
            this.sdp = null;
        } else {
            this.sdp = sdp;
        }
        if ((i & 16) == 0) {
            this.candidate = null;
        } else {
            this.candidate = candidate;
        }
        if ((i & 32) == 0) {
            this.sdpMid = null;
        } else {
            this.sdpMid = sdpMid;
        }
        if ((i & 64) == 0) {
            this.sdpMLineIndex = null;
        } else {
            this.sdpMLineIndex = sdpMLineIndex;
        }
        if ((i & 128) == 0) {
            this.reason = null;
        } else {
            this.reason = reason;
        }
    }
}
