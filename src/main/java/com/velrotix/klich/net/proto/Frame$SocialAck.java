/*
 * Holds an acknowledgement frame with a request string, a boolean ok and an optional, nullable
 * reason, together with its kotlinx.serialization serializer. req and ok are required, and reason
 * defaults to null when absent. reason is decoded and encoded through a nullable string
 * serializer. deserialize gathers fields in any order into a bitmask for the seen-based
 * constructor. serialize skips a null reason unless the encoder asks for defaults.
 */
package com.velrotix.klich.net.proto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class Frame$SocialAck extends Frame {
    public static final SocialAckCompanion Companion = new SocialAckCompanion();
    public final String req;
    public final boolean ok;
    public final String reason;

    // Used by the serializer; seen has one bit per decoded field.
    public Frame$SocialAck(int seen, String req, String reason, boolean ok) {
        super();
        // Bit 0 (req) and bit 1 (ok) must both be set; seen = 5 gives 5 & 3 = 1, meaning ok was
        // never read, so this throws instead of letting ok quietly stay false.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());

            throw null;
        }


        this.req = req;
        this.ok = ok;
        // An absent reason stays null, the same value an explicitly decoded null produces, so the
        // two cases cannot be told apart after decoding.
        if ((seen & 4) == 0) {
            this.reason = null;
        } else {
            this.reason = reason;
        }
    }

    /**
     * Only req is null-checked; reason may be null here.
     */
    public Frame$SocialAck(String req, boolean ok, String reason) {
        super();
        Intrinsics.checkNotNullParameter(req, "req");
        this.req = req;
        this.ok = ok;
        this.reason = reason;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Frame$SocialAck))
            return false;
        Frame$SocialAck frame$SocialAck = (Frame$SocialAck) o;
        if (!Intrinsics.areEqual(this.req, frame$SocialAck.req))
            return false;
        if (this.ok != frame$SocialAck.ok)
            return false;
        if (!Intrinsics.areEqual(this.reason, frame$SocialAck.reason))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null reason contributes 0, so the hash is null-safe in the same way as the areEqual
        // comparison in equals.
        return (((this.req.hashCode() * 31)
                + Boolean.hashCode(this.ok)) * 31) + (this.reason == null ? 0 : this.reason.hashCode());
    }

    @Override
    public String toString() {
        return "SocialAck(req=" + this.req +
                ", ok=" + this.ok + ", reason=" + this.reason + ")";
    }

    @N3.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            var serialDesc = new PluginGeneratedSerialDescriptor("sack", INSTANCE, 3);
            serialDesc.addElement("req", false);
            serialDesc.addElement("ok", false);
            // reason is flagged optional, which lets serialize omit it and lets the constructor
            // default it.
            serialDesc.addElement("reason", true);
            descriptor = serialDesc;
        }

        private $serializer() {}

        @Override
        public Frame$SocialAck deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            var serialDesc = descriptor;
            var input = new y4.a(decoder.beginStructure(serialDesc));
            String req = null;
            String reason = null;
            int seen = 0;
            // ok starts as false, but that value only reaches the object after the constructor
            // confirms bit 1 was set.
            boolean ok = false;
            boolean decoding = true;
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
                        ok = input.decodeBooleanElement(serialDesc, 1);
                        seen |= 0x2;
                        break;
                    case 2:
                        // Nullable decoding accepts an explicit null, and the current reason is
                        // passed as the previous value.
                        reason = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, reason);
                        seen |= 0x4;
                        break;
                    default:
                       throw new UnknownFieldException(index);

                }
            }
            input.endStructure(serialDesc);

            // Arguments follow the constructor's reason-before-ok order.
            return new Frame$SocialAck(seen,
                    req,
                    reason,
                    ok);
        }

        public void serialize(Encoder encoder, Frame$SocialAck value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            var serialDesc = descriptor;
            var output = new B4.F_2(encoder.beginStructure(serialDesc));
            output.encodeStringElement(serialDesc, 0, value.req);
            output.encodeBooleanElement(serialDesc, 1, value.ok);
            // A null reason is only written when defaults are encoded.
            boolean shouldEncodeReason = output.shouldEncodeElementDefault(serialDesc, 2);
            String reason = value.reason;
            // A non-null reason is written regardless of the defaults setting, while a null one
            // goes out only when defaults are encoded; either way it reads back as null.
            if (shouldEncodeReason || reason != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, reason);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Frame$SocialAck) o);
        }

        @Override
        public KSerializer[] childSerializers() {
            var ss = StringSerializer.INSTANCE;
            // Slot 2 wraps the string serializer as nullable, matching the nullable element calls
            // in deserialize and serialize.
            KSerializer nullableString = BuiltinSerializersKt.getNullable(ss);
            return new KSerializer[]{
                    ss,
                    BooleanSerializer.INSTANCE,
                    nullableString,
            };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
