/*
 * Wraps a single required Envelope in a frame and serializes it by delegating the nested value to
 * Envelope's own generated serializer. Decoding reads element 0 through that serializer and sets a
 * presence flag, and the mask-checking constructor fails if the envelope never arrived. Encoding
 * always writes the envelope as element 0.
 */
package com.velrotix.klich.net.proto;

import com.velrotix.klich.common.model.Envelope;
import jvminternal.Intrinsics;
import serialcore.UnknownFieldException;
import serialencoding.CompositeDecoder;
import serialinternal.GeneratedSerializer;
import serialinternal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class Frame$Env extends Frame {
    public final Envelope env;

    public static final EnvCompanion Companion = new EnvCompanion();

    /**
     * Bit 1 of seen means element 0 was decoded. With seen=0, env stays unset and the
     * missing-field path runs.
     */
    public Frame$Env(int seen, Envelope env) {
        super();
        if (1 != (seen & 1)) {
            z4.O_2.throwMissingFieldException(seen, 1, Frame$Env.$serializer.INSTANCE.getDescriptor());
            // If the call above returns, this throws a NullPointerException, so no frame exists
            // with a missing envelope.
            throw null;
        }
        this.env = env;
    }

    public final String toString() {
        return "Env(env=" + this.env + ")";
    }

    /**
     * Direct constructor that rejects a null envelope; Java inserts the implicit super() call
     * here.
     */
    public Frame$Env(Envelope env) {
        Intrinsics.checkNotNullParameter(env, "env");
        this.env = env;
    }

    public final int hashCode() {
        // Delegates to Envelope.hashCode, so Envelope's own hashCode and equals decide how frames
        // hash and compare.
        return this.env.hashCode();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Frame$Env) {
            return Intrinsics.areEqual(this.env, ((Frame$Env) other).env);
        }
        return false;
    }

    @N3.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return z4.O_2.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Serial name "env", with one non-optional element, also named "env", at index 0.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("env", $serializer.INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("env", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Envelope's serializer handles the nested structure, and this serializer only places
            // it at element 0.
            return new KSerializer[]{Envelope.$serializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Frame$Env deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = new y4.a(decoder.beginStructure(descriptor));
            Envelope envelope = null;
            boolean decoding = true;
            int seen = 0;
            while (decoding) {
                int index = beginStructure.decodeElementIndex(descriptor);
                if (index == -1) {
                    decoding = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The previously decoded envelope (null on the first read) is passed back as
                    // the old value. A repeated element replaces the local with whatever the call
                    // returns.
                    envelope = (Envelope) beginStructure.decodeSerializableElement(descriptor, 0, Envelope.$serializer.INSTANCE, envelope);
                    seen = 1;
                }
            }
            beginStructure.endStructure(descriptor);
            // envelope is null here if element 0 never appeared, and the constructor rejects that
            // case.
            return new Frame$Env(seen, envelope);
        }

        public final void serialize(Encoder encoder, Frame$Env value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            B4.F_2 beginStructure = new B4.F_2(encoder.beginStructure(descriptor));
            EnvCompanion companion = Frame$Env.Companion;
            // Written unconditionally because decoding treats this element as required.
            beginStructure.encodeSerializableElement(descriptor, 0, Envelope.$serializer.INSTANCE, value.env);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Frame$Env) o);
        }
    }
}
