/*
 * Holds a frame carrying a request string and a Removal value, and converts it to and from
 * kotlinx.serialization structures with two required fields. The nested serializer's deserialize
 * reads fields in whatever order the decoder reports them and records each one in a bitmask. It
 * then hands that mask to the seen-based constructor, which rejects input that lacks either field.
 * serialize writes req and then removal under indexes 0 and 1, and these indexes must match both
 * the descriptor and the childSerializers order.
 */
package com.velrotix.klich.net.proto;

import com.velrotix.klich.common.model.Removal;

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

public final class Frame$RemovePub extends Frame {
    public static final RemovePubCompanion Companion = new RemovePubCompanion();
    public final String req;
    public final Removal removal;

    // Used by the serializer; seen has one bit per decoded field.
    public Frame$RemovePub(int seen, String req, Removal removal) {
        super();
        // Bits 0 and 1 stand for req and removal, and both are required, so the masked value must
        // be exactly 3; for example, seen = 1 (removal missing) gives 1 & 3 = 1 and throws a
        // missing-field exception built from the descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());

            // throwMissingFieldException does not return normally; this throw only ends the branch
            // for the Java compiler.
            throw null;
        }


        this.req = req;
        this.removal = removal;
    }

    /**
     * Direct constructor: a null req is rejected by checkNotNullParameter, while removal is stored
     * as given.
     */
    public Frame$RemovePub(String req, Removal removal) {
        super();
        Intrinsics.checkNotNullParameter(req, "req");
        this.req = req;
        this.removal = removal;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Frame$RemovePub))
            return false;
        Frame$RemovePub frame$RemovePub = (Frame$RemovePub) o;
        if (!Intrinsics.areEqual(this.req, frame$RemovePub.req))
            return false;
        if (!Intrinsics.areEqual(this.removal, frame$RemovePub.removal))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes as req * 31 + removal, over the same fields equals
        // compares, so equal frames produce equal hashes.
        return (this.req.hashCode() * 31) + this.removal.hashCode();
    }

    @Override
    public String toString() {
        return "RemovePub(req=" + this.req +
                ", removal=" + this.removal + ")";
    }

    @N3.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order here fixes the indexes 0 and 1 used by deserialize, serialize and
            // childSerializers, and false marks each element as non-optional.
            var serialDesc = new PluginGeneratedSerialDescriptor("prm", INSTANCE, 2);
            serialDesc.addElement("req", false);
            serialDesc.addElement("removal", false);
            descriptor = serialDesc;
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[] {
                    StringSerializer.INSTANCE,
                    Removal.$serializer.INSTANCE,
            };
        }

        @Override
        public Frame$RemovePub deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            var serialDesc = descriptor;
            var input = new y4.a(decoder.beginStructure(serialDesc));
            String req = null;
            int seen = 0;
            boolean decoding = true;
            Removal removal = null;
            // Loops until decodeElementIndex returns -1, so fields may arrive in any order; a
            // repeated field overwrites the earlier value, and an index outside 0..1 raises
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
                        // Passes the removal decoded so far, which is null on the first
                        // occurrence, as the previous value for this element.
                        removal = (Removal) input.decodeSerializableElement(serialDesc, 1, Removal.$serializer.INSTANCE, removal);
                        seen |= 0x2;
                        break;
                    default:
                        throw new UnknownFieldException(index);

                }
            }
            input.endStructure(serialDesc);

            // The missing-field check happens inside the constructor, using the accumulated seen
            // bits.
            return new Frame$RemovePub(seen, req, removal);
        }

        public void serialize(Encoder encoder, Frame$RemovePub value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            var serialDesc = descriptor;
            var output = new B4.F_2(encoder.beginStructure(serialDesc));
            output.encodeStringElement(serialDesc, 0, value.req);
            output.encodeSerializableElement(serialDesc, 1, Removal.$serializer.INSTANCE, value.removal);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Frame$RemovePub) o);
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
