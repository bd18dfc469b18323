/*
 * Holds a frame with request, target and reason strings, together with its kotlinx.serialization
 * serializer. req and target are required, while reason is optional and falls back to an empty
 * string when absent. deserialize gathers fields in any order into a bitmask, which the seen-based
 * constructor checks and uses to pick the default. serialize writes req and target, then writes
 * reason only if it differs from the empty default or the encoder asks for defaults. Element
 * indexes 0, 1 and 2 must line up across the descriptor, the decode switch, the encode calls and
 * childSerializers.
 */
package com.velrotix.klich.net.proto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class Frame$ReportPub extends Frame {
    public static final ReportPubCompanion Companion = new ReportPubCompanion();
    public final String req;
    public final String target;
    public final String reason;

    // Used by the serializer; seen has one bit per decoded field.
    public Frame$ReportPub(int seen, String req, String target, String reason) {
        super();
        // Only bits 0 (req) and 1 (target) are required, and bit 2 (reason) is masked off; seen =
        // 3 passes and leaves reason at its default, while seen = 6 gives 6 & 3 = 2 and throws.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());

            // The library call above does not return normally; this throw only ends the branch for
            // the compiler.
            throw null;
        }


        this.req = req;
        this.target = target;
        // A clear bit 2 means reason never appeared in the input, so the empty-string default
        // replaces the null local passed in by deserialize.
        if ((seen & 4) == 0) {
            this.reason = "";
        } else {
            this.reason = reason;
        }
    }

    /**
     * Direct constructor: all three strings are null-checked, so reason gets no default on this
     * path.
     */
    public Frame$ReportPub(String req, String target, String reason) {
        super();
        Intrinsics.checkNotNullParameter(req, "req");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.req = req;
        this.target = target;
        this.reason = reason;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Frame$ReportPub))
            return false;
        Frame$ReportPub frame$ReportPub = (Frame$ReportPub) o;
        if (!Intrinsics.areEqual(this.req, frame$ReportPub.req))
            return false;
        if (!Intrinsics.areEqual(this.target, frame$ReportPub.target))
            return false;
        if (!Intrinsics.areEqual(this.reason, frame$ReportPub.reason))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the req, target and reason hashes with multiplier 31 in declaration order, over
        // the same fields equals compares.
        return (((this.req.hashCode() * 31) +
                this.target.hashCode()) * 31) + this.reason.hashCode();
    }

    @Override
    public String toString() {
        return "ReportPub(req=" + this.req + ", target=" +
                this.target + ", reason=" + this.reason + ")";
    }

    @N3.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            var serialDesc = new PluginGeneratedSerialDescriptor("prep", INSTANCE, 3);
            serialDesc.addElement("req", false);
            serialDesc.addElement("target", false);
            // true marks reason as optional, which lets it be omitted on write and defaulted on
            // read.
            serialDesc.addElement("reason", true);
            descriptor = serialDesc;
        }

        private $serializer() {}

        @Override
        public final Frame$ReportPub deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            var serialDesc = descriptor;
            var input = new y4.a(decoder.beginStructure(serialDesc));
            String req = null;
            int seen = 0;
            boolean decoding = true;
            String target = null;
            String reason = null;
            // Reads element indexes until -1; each recognized index sets its own bit, a repeated
            // field overwrites the earlier value, and any index beyond 2 raises
            // UnknownFieldException.
            while (decoding) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        req = input.decodeStringElement(serialDesc, 0);
                        seen |= 0x1;
                        break;
                    case 1:
                        target = input.decodeStringElement(serialDesc, 1);
                        seen |= 0x2;
                        break;
                    case 2:
                        reason = input.decodeStringElement(serialDesc, 2);
                        seen |= 0x4;
                        break;
                    default:
                        throw new UnknownFieldException(index);

                }
            }
            input.endStructure(serialDesc);

            return new Frame$ReportPub(seen, req, target, reason);
        }

        public final void serialize(Encoder encoder, Frame$ReportPub value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            var serialDesc = descriptor;
            var output = new B4.F_2(encoder.beginStructure(serialDesc));
            output.encodeStringElement(serialDesc, 0, value.req);
            output.encodeStringElement(serialDesc, 1, value.target);
            // The default empty reason is only written when defaults are encoded.
            boolean shouldEncodeReason = output.shouldEncodeElementDefault(serialDesc, 2);
            String reason = value.reason;
            // For example, reason = "" with defaults not encoded skips index 2 entirely, and
            // decoding that output yields seen = 3 and so an empty reason again.
            if (shouldEncodeReason || !Intrinsics.areEqual(reason, "")) {
                output.encodeStringElement(serialDesc, 2, reason);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Frame$ReportPub) o);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot order matches the element indexes, and all three elements use the string
            // serializer.
            KSerializer[] arr = new KSerializer[3];
            var ss = StringSerializer.INSTANCE;
            arr[0] = ss;
            arr[1] = ss;
            arr[2] = ss;
            return arr;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
