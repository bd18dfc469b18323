/*
 * Holds a frame with a single required req string, together with its kotlinx.serialization
 * serializer. deserialize reads element indexes until the end marker and sets bit 0 when req
 * appears. The seen-based constructor throws if that bit is missing, and serialize writes req as
 * element 0. With one field, equals and hashCode reduce to comparing and hashing req.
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

public final class Frame$TurnQuery extends Frame {
    public static final TurnQueryCompanion Companion = new TurnQueryCompanion();

    public final String req;

    // Used by the serializer; seen has one bit per decoded field.
    public Frame$TurnQuery(int seen, String req) {
        super();
        // Only bit 0 is defined; seen = 0, as from a structure with no elements, fails 0 & 1 == 1
        // and throws a missing-field exception.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // The library call does not return normally; this throw only ends the branch for the
            // Java compiler.
            throw null;
        }


        this.req = req;
    }

    /**
     * Rejects a null req through checkNotNullParameter.
     */
    public Frame$TurnQuery(String req) {
        super();
        Intrinsics.checkNotNullParameter(req, "req");
        this.req = req;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Frame$TurnQuery))
            return false;
        Frame$TurnQuery frame$TurnQuery = (Frame$TurnQuery) o;
        if (!Intrinsics.areEqual(this.req, frame$TurnQuery.req))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.req.hashCode();
    }

    @Override
    public String toString() {
        return "TurnQuery(req=" + this.req + ")";
    }

    @N3.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // A single non-optional element; index 0 here must agree with the decode switch, the
            // encode call and childSerializers.
            var serialDesc = new PluginGeneratedSerialDescriptor("turnq", INSTANCE, 1);
            serialDesc.addElement("req", false);
            descriptor = serialDesc;
        }

        private $serializer() {}

        @Override
        public Frame$TurnQuery deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            var serialDesc = descriptor;
            var input = new y4.a(decoder.beginStructure(serialDesc));
            String req = null;
            int seen = 0;
            boolean decoding = true;
            // Ends on -1; any other index the decoder reports besides 0 raises
            // UnknownFieldException, and a repeated req overwrites the earlier value.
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
                    default:
                        throw new UnknownFieldException(index);

                }
            }
            // The structure is closed before the constructor runs its check, so a missing req is
            // reported only after the whole structure has been consumed.
            input.endStructure(serialDesc);
            return new Frame$TurnQuery(seen,
                    req);
        }

        public void serialize(Encoder encoder, Frame$TurnQuery value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            var serialDesc = descriptor;
            var output = new B4.F_2(encoder.beginStructure(serialDesc));
            // Written unconditionally, since req is non-optional in the descriptor and has no
            // default to compare against.
            output.encodeStringElement(serialDesc, 0, value.req);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Frame$TurnQuery) o);
        }

        @Override
        public KSerializer[] childSerializers() {
            // A single string serializer, for element 0.
            return new KSerializer[]{StringSerializer.INSTANCE};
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
