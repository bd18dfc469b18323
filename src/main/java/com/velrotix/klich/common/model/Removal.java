/*
 * Keeps a take-down request as an immutable value of five fields and converts it to and from any
 * kotlinx.serialization format. Callers build it with the five-argument constructor. The nested
 * $serializer writes the fields in descriptor order. On decode it accepts the fields in any order
 * and sets one bit per field in a seen mask. It then passes that mask to the six-argument
 * constructor, which will not finish unless all five bits are set. Equality, hashing and toString
 * all cover every field, the signature included.
 */
package com.velrotix.klich.common.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/** A signed request to take down a post or page: `remove/v1\ntarget\nby\nts`, signed by byPub. */
public final class Removal {
    public static final RemovalCompanion Companion = new RemovalCompanion();
    public final long ts;
    public final String target;
    public final String by;
    public final String byPub;
    public final String sig;

    public Removal(long ts, String target, String by, String byPub, String sig) {
        // Each reference field is checked for null and an exception naming the parameter is
        // thrown; ts is a primitive long and needs no check.
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(by, "by");
        Intrinsics.checkNotNullParameter(byPub, "byPub");
        Intrinsics.checkNotNullParameter(sig, "sig");
        this.ts = ts;
        this.target = target;
        this.by = by;
        this.byPub = byPub;
        this.sig = sig;
    }

    /** Used by the serializer; all 5 fields (mask 31) are required. */
    public Removal(int seen, long ts, String target, String by, String byPub, String sig) {
        // seen & 31 keeps the five low bits, one per field; for example, a decode that read ts,
        // target, by and byPub but not sig gives 15, which differs from 31, so this branch runs.
        if (31 != (seen & 31)) {
            // On this path the object is never built: either the call below throws or the throw
            // null after it does.
            z4.O_2.f(seen, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // No null checks are repeated here because the mask test above has already proved that
        // each field was decoded.
        this.ts = ts;
        this.target = target;
        this.by = by;
        this.byPub = byPub;
        this.sig = sig;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Removal)) {
            return false;
        }
        Removal removal = (Removal) other;
        // ts is compared by value and the strings through Intrinsics.areEqual, so two requests
        // match only when timestamp, target, signer, key and signature all match.
        return this.ts == removal.ts && Intrinsics.areEqual(this.target, removal.target)
                && Intrinsics.areEqual(this.by, removal.by) && Intrinsics.areEqual(this.byPub, removal.byPub)
                && Intrinsics.areEqual(this.sig, removal.sig);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit ts into an int by XOR of its two halves; the
        // 31-multiplier chain that follows may overflow and wrap, which does not affect
        // correctness.
        int result = Long.hashCode(this.ts);
        result = result * 31 + this.target.hashCode();
        result = result * 31 + this.by.hashCode();
        result = result * 31 + this.byPub.hashCode();
        return result * 31 + this.sig.hashCode();
    }

    @Override
    public final String toString() {
        // Every field is printed in full, sig and byPub included.
        return "Removal(ts=" + this.ts + ", target=" + this.target + ", by=" + this.by + ", byPub=" + this.byPub + ", sig=" + this.sig + ")";
    }

    /**
     * Singleton serializer whose element indices 0 to 4 must stay in step across the descriptor,
     * childSerializers, deserialize and serialize.
     */
    public static final class $serializer implements GeneratedSerializer<Removal> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The element order fixes the indices used below and the bits of seen.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.velrotix.klich.common.model.Removal", INSTANCE, 5);
            // false marks each element as not optional, so a format expects all five to be
            // present.
            desc.addElement("ts", false);
            desc.addElement("target", false);
            desc.addElement("by", false);
            desc.addElement("byPub", false);
            desc.addElement("sig", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Array order matches element indices: index 0 uses the long serializer and indices 1
            // to 4 share one string serializer.
            StringSerializer string = StringSerializer.INSTANCE;
            return new KSerializer[]{LongSerializer.INSTANCE, string, string, string, string};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // Removal has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Removal deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            int seen = 0;
            // These are placeholders only; a field that never arrives keeps its bit clear, and the
            // constructor check then stops construction.
            long ts = 0L;
            String target = null;
            String by = null;
            String byPub = null;
            String sig = null;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        ts = input.decodeLongElement(desc, 0);
                        // Each case sets bit 1 << index, so ts is 1, target 2, by 4, byPub 8 and
                        // sig 16, and a complete read gives 31.
                        seen |= 1;
                        break;
                    case 1:
                        target = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        by = input.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        byPub = input.decodeStringElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        sig = input.decodeStringElement(desc, 4);
                        seen |= 16;
                        break;
                    default:
                        // An index outside 0 to 4 is reported as an unknown field instead of being
                        // skipped.
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure closes the object opened by beginStructure and must run before the
            // result is built.
            input.endStructure(desc);
            return new Removal(seen, ts, target, by, byPub, sig);
        }

        @Override
        public final void serialize(Encoder encoder, Removal value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Elements are written in index order with no default check, because none of them is
            // optional.
            output.encodeLongElement(desc, 0, value.ts);
            output.encodeStringElement(desc, 1, value.target);
            output.encodeStringElement(desc, 2, value.by);
            output.encodeStringElement(desc, 3, value.byPub);
            output.encodeStringElement(desc, 4, value.sig);
            output.endStructure(desc);
        }
    }
}
