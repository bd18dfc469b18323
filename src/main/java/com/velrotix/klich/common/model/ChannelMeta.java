/*
 * Holds a channel's metadata as a value of six final fields. signingText builds the text that the
 * sig field refers to, and the nested $serializer converts the value to and from
 * kotlinx.serialization structures. deserialize records in a bit mask which of the six elements it
 * read and passes the mask to the mask-first constructor, which requires author, authorPub and ts
 * and defaults the rest. serialize skips about and sig when they are empty and commentsOff when it
 * is false. These are the same defaults that constructor restores, so skipped fields round-trip
 * unchanged.
 */
package com.velrotix.klich.common.model;

/**
 * Metadata of a channel: its author, description and whether comments are off. [signingText]
 * is the text covered by [sig].
 */
public final class ChannelMeta {
    public static final ChannelMetaCompanion Companion = new ChannelMetaCompanion();
    /**
     * author, authorPub and ts are required when read; about and sig fall back to an empty string
     * and commentsOff to false.
     */
    public final String author;
    public final String authorPub;
    public final String about;
    public final long ts;
    public final String sig;
    public final boolean commentsOff;

    /**
     * ts comes first in this parameter list; only about and sig are null-checked, while author and
     * authorPub are stored as given.
     */
    public ChannelMeta(long ts, String author, String authorPub, String about, String sig, boolean commentsOff) {
        b4.i_2.e(about, "about");
        b4.i_2.e(sig, "sig");
        this.author = author;
        this.authorPub = authorPub;
        this.about = about;
        this.ts = ts;
        this.sig = sig;
        this.commentsOff = commentsOff;
    }

    /**
     * Joins a fixed channel/v1 header, author, about and ts with newlines; author A, about hi and
     * ts 5 give channel/v1\nA\nhi\n5. authorPub and sig are left out, so the text is the same
     * before and after sig is filled in.
     */
    public final String signingText() {
        String str = "channel/v1\n" + this.author + "\n" + this.about + "\n" + this.ts;
        // commentsOff appends a v2 line and a comments-off line, turning the example into
        // channel/v1\nA\nhi\n5\nv2\ncomments-off; with commentsOff false the shorter form stays
        // unchanged.
        return this.commentsOff ? str.concat("\nv2\ncomments-off") : str;
    }


    /**
     * A single instance serves all calls, and its static INSTANCE is handed to the descriptor
     * built in the static block.
     */
    @N3.c_2
    public static final class $serializer implements z4.y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

        @Override
        public final ChannelMeta deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            b4.i_2.e(decoder, "decoder");
            kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = getDescriptor();
            y4.a composite = new y4.a(decoder.beginStructure(descriptor2));
            // i gets bit 1 << n for each element index n that is read; the reading constructor
            // checks it against the required mask 11.
            int i = 0;
            boolean reading = true;
            String author = null;
            String authorPub = null;
            String about = null;
            // ts starts at 0 but is required, so a missing ts fails in the constructor instead of
            // quietly reading as 0.
            long ts = 0;
            String sig = null;
            boolean commentsOff = false;
            // Index -1 ends the loop, indexes 0 to 5 store one field each and set its bit, and any
            // other index throws with that index.
            while (reading) {
                int index = composite.n(descriptor2);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        author = composite.i(descriptor2, 0);
                        i |= 1;
                        continue;
                    case 1:
                        authorPub = composite.i(descriptor2, 1);
                        i |= 2;
                        continue;
                    case 2:
                        about = composite.i(descriptor2, 2);
                        i |= 4;
                        continue;
                    case 3:
                        ts = composite.o(descriptor2, 3);
                        i |= 8;
                        continue;
                    case 4:
                        sig = composite.i(descriptor2, 4);
                        i |= 16;
                        continue;
                    case 5:
                        commentsOff = composite.f(descriptor2, 5);
                        i |= 32;
                        continue;
                    default:
                        throw new B4.q_2(index);
                }
            }
            composite.p(descriptor2);
            // Reading author, authorPub, ts and commentsOff gives i = 1|2|8|32 = 43, and 43 & 11 =
            // 11 passes; about and sig become empty and commentsOff true.
            return new ChannelMeta(i, ts, author, authorPub, about, sig, commentsOff);
        }

        /**
         * author, authorPub and ts are always written, matching their required status on reading.
         * about and sig are skipped when empty, and commentsOff when false, unless the check on
         * the composite returns true.
         */
        public final void serialize(kotlinx.serialization.encoding.Encoder encoder, ChannelMeta value) {
            b4.i_2.e(encoder, "encoder");
            b4.i_2.e(value, "value");
            kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = getDescriptor();
            B4.F_2 composite = new B4.F_2(encoder.beginStructure(descriptor2));
            String author = value.author;
            composite.y(descriptor2, 0, author);
            String authorPub = value.authorPub;
            composite.y(descriptor2, 1, authorPub);
            boolean encodeAbout = composite.A(descriptor2);
            String about = value.about;
            if (encodeAbout || !b4.i_2.a(about, "")) {
                composite.y(descriptor2, 2, about);
            }
            // ts is written unconditionally, even when it is 0, because reading fails without it.
            composite.u(descriptor2, 3, value.ts);
            boolean encodeSig = composite.A(descriptor2);
            String sig = value.sig;
            if (encodeSig || !b4.i_2.a(sig, "")) {
                composite.y(descriptor2, 4, sig);
            }
            boolean encodeCommentsOff = composite.A(descriptor2);
            boolean commentsOff = value.commentsOff;
            if (encodeCommentsOff || commentsOff) composite.q(descriptor2, 5, commentsOff);
            composite.z(descriptor2);
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object o) {
            serialize(encoder, (ChannelMeta) o);
        }

        private $serializer() {
        }

        /**
         * One serializer per element in descriptor index order, with z4.J_2.a at index 3 for the
         * long ts and z4.f_2.a at index 5 for commentsOff.
         */
        @Override
        public final kotlinx.serialization.KSerializer[] childSerializers() {
            z4.b0_2 stringSerializer = z4.b0_2.a;
            return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, stringSerializer, z4.J_2.a, stringSerializer, z4.f_2.a};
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
            // ts at index 3 carries the false flag, like author and authorPub, while about, sig
            // and commentsOff carry true, matching the bits the reading constructor defaults.
            z4.Q_2 pluginGeneratedSerialDescriptor = new z4.Q_2("com.velrotix.klich.common.model.ChannelMeta", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.m("author", false);
            pluginGeneratedSerialDescriptor.m("authorPub", false);
            pluginGeneratedSerialDescriptor.m("about", true);
            pluginGeneratedSerialDescriptor.m("ts", false);
            pluginGeneratedSerialDescriptor.m("sig", true);
            pluginGeneratedSerialDescriptor.m("commentsOff", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Compares all six fields, sig included, so the same metadata with a different signature is
     * not equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ChannelMeta)) return false;
        ChannelMeta channelMeta = (ChannelMeta) obj;
        if (!b4.i_2.a(this.author, channelMeta.author)) return false;
        if (!b4.i_2.a(this.authorPub, channelMeta.authorPub))
            return false;
        if (!b4.i_2.a(this.about, channelMeta.about)) return false;
        if (this.ts != channelMeta.ts) return false;
        if (!b4.i_2.a(this.sig, channelMeta.sig)) return false;
        return this.commentsOff == channelMeta.commentsOff;
    }

    /**
     * Folds author, authorPub, about, ts and sig in the order equals compares them, then adds the
     * hash of commentsOff.
     */
    @Override
    public final int hashCode() {
        int hash = r4.d_2.a(e0.a.d(r4.d_2.a(r4.d_2.a(this.author.hashCode() * 31, 31, this.authorPub), 31, this.about), 31, this.ts), 31, this.sig);
        return Boolean.hashCode(this.commentsOff) + hash;
    }

    @Override
    public final String toString() {
        return "ChannelMeta(author=" + this.author + ", authorPub=" + this.authorPub + ", about=" + this.about
                + ", ts=" + this.ts + ", sig=" + this.sig + ", commentsOff=" + this.commentsOff + ")";
    }

    /** Used by the serializer: bits of [i] mark the fields that were read; author, authorPub and ts are required. */
    public ChannelMeta(int i, long ts, String author, String authorPub, String about, String sig, boolean commentsOff) {
        // Mask 11 is 1|2|8, for author, authorPub and ts. Reading author, authorPub and about
        // gives i = 7, and 7 & 11 = 3, so the call below runs and throw null stops construction if
        // it returns.
        if (11 != (i & 11)) {
            z4.O_2.f(i, 11, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.author = author;
        this.authorPub = authorPub;
        // Unset bits restore the defaults that serialize skips, so an omitted about or sig reads
        // back empty and an omitted commentsOff reads back false.
        if ((i & 4) == 0) {
            this.about = "";
        } else {
            this.about = about;
        }
        this.ts = ts;
        if ((i & 16) == 0) {
            this.sig = "";
        } else {
            this.sig = sig;
        }
        if ((i & 32) == 0) {
            this.commentsOff = false;
        } else {
            this.commentsOff = commentsOff;
        }
    }
}
