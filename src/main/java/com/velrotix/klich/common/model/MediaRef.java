/*
 * Describes one attached media item, with type, name, size, key, a chunks list, optional pixel
 * dimensions and a thumb string, as an immutable value that the nested $serializer converts to and
 * from a kotlinx.serialization structure. Deserialize collects elements in any order, recording
 * each one as a bit in seenMask, and the mask-checking constructor requires the first six and
 * defaults w, h and thumb. Serialize writes the six required elements every time and skips the
 * optional ones when they hold their default value. The chunks element is the only one that goes
 * through the shared $childSerializers array, which both directions index at position 5.
 */
package com.velrotix.klich.common.model;

import B4.F_2;
import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import z4.D_2;
import z4.J_2;
import z4.O_2;
import z4.Q_2;
import z4.b0_2;
import z4.y_2;

public final class MediaRef {
    // only the chunks list (element 5) needs its own serializer
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, new z4.c_2(b0_2.a), null, null, null};

    public static final MediaRefCompanion Companion = new MediaRefCompanion();

    /**
     * Raw List; equals compares it through b4.i_2.a and hashCode folds it through B.h_2.b, so two
     * refs are equal only when their chunks lists compare equal there.
     */
    public final List chunks;

    public final String key;

    public final String kind;

    public final String mime;

    public final String name;

    public final String thumb;

    public final long size;

    public final int height;

    public final int width;

    public final String getKind() {
        return this.kind;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaRef)) {
            return false;
        }
        MediaRef other = (MediaRef) obj;
        // All nine fields are compared, in the same order as the descriptor, so two refs to the
        // same key with different dimensions or thumb are unequal.
        if (!b4.i_2.a(this.kind, other.kind) || !b4.i_2.a(this.mime, other.mime) || !b4.i_2.a(this.name, other.name) || this.size != other.size || !b4.i_2.a(this.key, other.key) || !b4.i_2.a(this.chunks, other.chunks) || this.width != other.width || this.height != other.height || !b4.i_2.a(this.thumb, other.thumb)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // kind.hashCode() and thumb.hashCode() are called directly, so those two fields must be
        // non-null for hashing to succeed.
        return e0.a.b(this.height, e0.a.b(this.width, B.h_2.b(this.chunks, r4.d_2.a(e0.a.d(r4.d_2.a(r4.d_2.a(this.kind.hashCode() * 31, 31, this.mime), 31, this.name), 31, this.size), 31, this.key), 31), 31), 31) + this.thumb.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MediaRef(kind=");
        sb.append(this.kind);
        sb.append(", mime=");
        sb.append(this.mime);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", chunks=");
        sb.append(this.chunks);
        // The labels w and h match the descriptor element names rather than the field names width
        // and height.
        sb.append(", w=");
        sb.append(this.width);
        sb.append(", h=");
        sb.append(this.height);
        sb.append(", thumb=");
        return r4.d_2.e(sb, this.thumb, ")");
    }

    /**
     * Bits are kind 1, mime 2, name 4, size 8, key 16, chunks 32, w 64, h 128, thumb 256. For
     * example, mask 319 (63 + 256) carries all required elements and thumb but no dimensions, so
     * width and height become 0 and thumb keeps its decoded value.
     */
    public MediaRef(int seenMask, String kind, String mime, String name, long size, String key, List chunks, int width, int height, String thumb) {
        // the first six elements are required
        if (63 != (seenMask & 63)) {
            O_2.f(seenMask, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        this.mime = mime;
        this.name = name;
        this.size = size;
        this.key = key;
        this.chunks = chunks;
        // A missing dimension is stored as 0, which serialize in turn treats as the value it may
        // leave out.
        if ((seenMask & 64) == 0) {
            this.width = 0;
        } else {
            this.width = width;
        }
        if ((seenMask & 128) == 0) {
            this.height = 0;
        } else {
            this.height = height;
        }
        if ((seenMask & 256) == 0) {
            this.thumb = "";
        } else {
            this.thumb = thumb;
        }
    }

    /**
     * Stores all nine values as given with no defaults; only mime and thumb are passed to
     * b4.i_2.e.
     */
    public MediaRef(String kind, String mime, String name, long size, String key, ArrayList chunks, int width, int height, String thumb) {
        b4.i_2.e(mime, "mime");
        b4.i_2.e(thumb, "thumb");
        this.kind = kind;
        this.mime = mime;
        this.name = name;
        this.size = size;
        this.key = key;
        this.chunks = chunks;
        this.width = width;
        this.height = height;
        this.thumb = thumb;
    }

    /**
     * defaultsMask uses the same bit values as seenMask, but a set bit here forces the default.
     * For example, defaultsMask 64 with width 640 and height 480 gives width 0 and height 480;
     * thumb is always "".
     */
    public MediaRef(String kind, String mime, String name, long size, String key, ArrayList chunks, int width, int height, int defaultsMask) {
        this(kind, mime, name, size, key, chunks, (defaultsMask & 64) != 0 ? 0 : width, (defaultsMask & 128) != 0 ? 0 : height, "");
    }

    @N3.c_2
    public static final class $serializer implements y_2 {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // Nine elements in the order the deserialize cases and the constructor bits use; the
            // true flags are on w, h and thumb, exactly the three the mask constructor defaults.
            Q_2 pluginGeneratedSerialDescriptor = new Q_2("com.velrotix.klich.common.model.MediaRef", INSTANCE, 9);
            pluginGeneratedSerialDescriptor.m("kind", false);
            pluginGeneratedSerialDescriptor.m("mime", false);
            pluginGeneratedSerialDescriptor.m("name", false);
            pluginGeneratedSerialDescriptor.m("size", false);
            pluginGeneratedSerialDescriptor.m("key", false);
            pluginGeneratedSerialDescriptor.m("chunks", false);
            pluginGeneratedSerialDescriptor.m("w", true);
            pluginGeneratedSerialDescriptor.m("h", true);
            pluginGeneratedSerialDescriptor.m("thumb", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return O_2.b;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Taken from the shared array so that this list, deserialize and serialize all use the
            // same chunks serializer instance.
            KSerializer chunksSerializer = MediaRef.$childSerializers[5];
            b0_2 stringSerializer = b0_2.a;
            // Index order matches the descriptor: b0_2.a for the string elements, J_2.a at 3 for
            // size, the shared chunks serializer at 5 and D_2.a at 6 and 7 for the two int
            // dimensions.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, J_2.a, stringSerializer, chunksSerializer, D_2.a, D_2.a, stringSerializer};
        }

        @Override
        public MediaRef deserialize(Decoder decoder) {
            b4.i_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            y4.a input = new y4.a(decoder.beginStructure(serialDescriptor));
            KSerializer[] childSerializers = MediaRef.$childSerializers;
            String kind = null;
            List chunks = null;
            String mime = null;
            String thumb = null;
            String key = null;
            String name = null;
            long size = 0;
            int width = 0;
            int height = 0;
            int seenMask = 0;
            boolean reading = true;
            while (reading) {
                int index = input.n(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        kind = input.i(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        mime = input.i(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        name = input.i(serialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        size = input.o(serialDescriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        key = input.i(serialDescriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        // The earlier chunks value is passed back into input.u, so a repeated
                        // chunks element is handed the previous list rather than null.
                        chunks = (List) input.u(serialDescriptor, 5, childSerializers[5], chunks);
                        seenMask |= 32;
                        break;
                    case 6:
                        width = input.w(serialDescriptor, 6);
                        seenMask |= 64;
                        break;
                    case 7:
                        height = input.w(serialDescriptor, 7);
                        seenMask |= 128;
                        break;
                    case 8:
                        thumb = input.i(serialDescriptor, 8);
                        seenMask |= 256;
                        break;
                    default:
                        // Any index outside 0 to 8 aborts decoding with B4.q_2 carrying that
                        // index.
                        throw new B4.q_2(index);
                }
            }
            // input.p runs after the loop and before construction, so the mask check happens only
            // once the structure has been fully read.
            input.p(serialDescriptor);
            return new MediaRef(seenMask, kind, mime, name, size, key, chunks, width, height, thumb);
        }

        public void serialize(Encoder encoder, MediaRef mediaRef) {
            b4.i_2.e(encoder, "encoder");
            b4.i_2.e(mediaRef, "value");
            SerialDescriptor serialDescriptor = descriptor;
            F_2 output = new B4.F_2(encoder.beginStructure(serialDescriptor));
            output.y(serialDescriptor, 0, mediaRef.kind);
            output.y(serialDescriptor, 1, mediaRef.mime);
            output.y(serialDescriptor, 2, mediaRef.name);
            output.u(serialDescriptor, 3, mediaRef.size);
            output.y(serialDescriptor, 4, mediaRef.key);
            // chunks is always written, through the same serializer that deserialize uses for
            // element 5.
            output.x(serialDescriptor, 5, MediaRef.$childSerializers[5], mediaRef.chunks);
            // width is written when output.A is true or it is non-zero; a zero width is skipped,
            // and the decoder's missing bit 64 restores it as 0.
            if (output.A(serialDescriptor) || mediaRef.width != 0) {
                output.t(6, mediaRef.width, serialDescriptor);
            }
            if (output.A(serialDescriptor) || mediaRef.height != 0) {
                output.t(7, mediaRef.height, serialDescriptor);
            }
            // thumb is written only when b4.i_2.a(thumb, "") is false; this condition does not
            // consult output.A, unlike those for w and h.
            if (!b4.i_2.a(mediaRef.thumb, "")) {
                output.y(serialDescriptor, 8, mediaRef.thumb);
            }
            // output.z runs last, after every optional element has been decided, ending the
            // structure begun with beginStructure.
            output.z(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MediaRef) value);
        }
    }
}
