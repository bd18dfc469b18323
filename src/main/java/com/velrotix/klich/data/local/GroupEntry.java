/*
 * Stores a group's GroupState together with a left flag, and converts it to and from
 * kotlinx.serialization formats. The nested $serializer decodes fields into locals, marking state
 * with bit 1 and left with bit 2. It then passes that mask to the mask-taking constructor, which
 * requires state and sets left to false when it is absent. Encoding always writes state, but
 * writes left only when it is true or the encoder's check demands it. The two-argument constructor
 * builds entries directly, with no mask.
 */
package com.velrotix.klich.data.local;

import B4.CompositeEncoder;
import B4.UnknownFieldException;

import N3.c_2;

import b4.Intrinsics;

import com.velrotix.klich.common.model.GroupState;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import y4.CompositeDecoder;

import z4.BooleanSerializer;
import z4.GeneratedSerializer;
import z4.O_2;
import z4.PluginGeneratedSerialDescriptor;

public final class GroupEntry {

    /**
     * seen examples: 1 gives the decoded state with left false, 3 keeps the decoded left, and 2 or
     * 0 lacks the state bit and takes the else branch, whose throw stops construction.
     */
    public GroupEntry(int seen, GroupState groupState, boolean left) {

        // state is required
        if (1 == (seen & 1)) {
            this.state = groupState;

            if ((seen & 2) == 0) {
                this.left = false;
            } else {
                this.left = left;
            }
        } else {
            O_2.f(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof GroupEntry)) return false;

        GroupEntry groupEntry = (GroupEntry) obj;

        GroupState groupState = groupEntry.state;

        // state is compared first, then left; both must match for true.
        if (!Intrinsics.a(this.state, groupState)) {
            return false;
        }
        return this.left == groupEntry.left;
    }
@Override
    public final int hashCode() {
        // Precondition: state must be non-null, since state.hashCode() is called directly. The
        // result is 31 times that hash plus the hash of left.
        return Boolean.hashCode(this.left) + (this.state.hashCode() * 31);
    }

    @Override
    public final String toString() {
        GroupState groupState = this.state;

        StringBuilder sb = new StringBuilder("GroupEntry(state=");
        sb.append(groupState);
        sb.append(", left=");

        sb.append(this.left);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Singleton serializer reached through GroupEntryCompanion; INSTANCE is assigned before the
     * two-field descriptor that refers to it is built.
     */
    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;

            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                    new PluginGeneratedSerialDescriptor("com.velrotix.klich.data.local.GroupEntry", serializer, 2);

            // Registration order puts state at index 0 and left at index 1; left, marked true, is
            // the field the mask constructor fills in when absent.
            pluginGeneratedSerialDescriptor.m("state", false);

            pluginGeneratedSerialDescriptor.m("left", true);

            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final GroupEntry deserialize(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");

            SerialDescriptor desc = descriptor;

            CompositeDecoder output = new y4.a(decoder.beginStructure(desc));

            GroupState groupState = null;

            boolean left = false;

            // seen gets bit 1 for state and bit 2 for left; left starts as false, the same default
            // the constructor applies when bit 2 is absent.
            int seen = 0;
            int reading = 1;
            while (reading != 0) {
                // -1 ends the loop, 0 reads state through GroupState's serializer, 1 reads left,
                // and any other value throws UnknownFieldException.
                int index = output.n(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }

                        left = output.f(desc, 1);
                        seen |= 2;

                    } else {

                        groupState = (GroupState) output.u(desc, 0, GroupState.$serializer.INSTANCE, groupState);
                        seen |= 1;

                    }
                } else {

                    reading = 0;
                }
            }
            output.p(desc);

            // The constructor, not the loop, rejects input that is missing state.
            return new GroupEntry(seen, groupState, left);
        }

        public final void serialize(Encoder encoder, GroupEntry value) {
            Intrinsics.e(encoder, "encoder");

            Intrinsics.e(value, "value");
            SerialDescriptor desc = descriptor;

            CompositeEncoder output = new B4.F_2(encoder.beginStructure(desc));

            // state is always written, so every encoded entry carries the field the decoder
            // requires.
            output.x(desc, 0, GroupState.$serializer.INSTANCE, value.state);

            // The default false is written only when the format asks for it
            if (output.A(desc) || value.left) {
                output.q(desc, 1, value.left);
            }
            output.z(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; any argument that is not a GroupEntry fails
            // the cast with ClassCastException.
            serialize(encoder, (GroupEntry) o);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order matches the descriptor indices: GroupState's serializer for state, then the
            // boolean serializer for left.
            return new KSerializer[]{GroupState.$serializer.INSTANCE, BooleanSerializer.a};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {

            return O_2.b;
        }

        @Override
        public final SerialDescriptor getDescriptor() {

            return descriptor;
        }
    }

    /**
     * Shared accessor whose serializer() returns $serializer.INSTANCE.
     */
    public static final GroupEntryCompanion Companion = new GroupEntryCompanion();

    public final GroupState state;

    public final boolean left;

    /**
     * Direct construction with no seen mask, no defaulting and no check that state is non-null.
     */
    public GroupEntry(GroupState state, boolean left) {
        this.state = state;

        this.left = left;
    }
}
