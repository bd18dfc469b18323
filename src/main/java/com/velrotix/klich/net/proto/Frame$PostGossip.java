/*
 * Defines the gossip frame, a Frame subtype carrying five lists: posts, removals, channel metas,
 * pages and likes. Each list's element serializer is set up in the static block at the end of the
 * class. deserialize fills the lists by element index and sets bit 1 << index in a mask; the mask
 * constructor replaces each list whose bit is clear with the shared default O3.v_2.a. serialize
 * uses the same five indices and leaves out a list equal to that default unless the format asks
 * for defaults, so an omitted list decodes back to the default. The constructor has no
 * required-bit check, so input holding none of the five elements still produces a frame.
 */
package com.velrotix.klich.net.proto;

import com.velrotix.klich.common.model.ChannelMeta;
import com.velrotix.klich.common.model.Like;
import com.velrotix.klich.common.model.Page;
import com.velrotix.klich.common.model.Post;
import com.velrotix.klich.common.model.Removal;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class Frame$PostGossip extends Frame {
    public static final PostGossipFrameSerializer Companion = new PostGossipFrameSerializer();
    /**
     * Serializers for the five elements, indexed like the descriptor: posts is 0 and likes is 4.
     * The array is filled by the static block at the bottom. childSerializers, deserialize and
     * serialize each index into it by the same element number.
     */
    public static final KSerializer[] serializers;
    public final List metas;
    public final List pages;
    public final List posts;
    public final List removals;
    public final List likes;

    // each bit of the mask tells whether that element was decoded; missing ones stay empty
    public Frame$PostGossip(int i, List posts, List removals, List metas, List pages, List likes) {
        // Example: a mask of 18 (2 | 16) means only removals and likes were read. posts, metas and
        // pages then take O3.v_2.a, and the arguments passed for them, which deserialize leaves
        // null, are dropped.
        if ((i & 1) == 0) {
            this.posts = O3.v_2.a;
        } else {
            this.posts = posts;
        }
        if ((i & 2) == 0) {
            this.removals = O3.v_2.a;
        } else {
            this.removals = removals;
        }
        if ((i & 4) == 0) {
            this.metas = O3.v_2.a;
        } else {
            this.metas = metas;
        }
        if ((i & 8) == 0) {
            this.pages = O3.v_2.a;
        } else {
            this.pages = pages;
        }
        if ((i & 16) == 0) {
            this.likes = O3.v_2.a;
        } else {
            this.likes = likes;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Frame$PostGossip)) {
            return false;
        }
        Frame$PostGossip other = (Frame$PostGossip) obj;
        // True only for another Frame$PostGossip for which b4.i_2.a accepts all five field pairs,
        // checked in the order posts, removals, metas, pages, likes. The && chain stops at the
        // first pair it rejects.
        if (b4.i_2.a(this.posts, other.posts) && b4.i_2.a(this.removals, other.removals) && b4.i_2.a(this.metas, other.metas) && b4.i_2.a(this.pages, other.pages) && b4.i_2.a(this.likes, other.likes)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the same five fields that equals compares. It starts from posts times 31, folds
        // removals, metas and pages in through B.h_2.b (passing 31 each time), and adds likes
        // last.
        return this.likes.hashCode() + B.h_2.b(this.pages, B.h_2.b(this.metas, B.h_2.b(this.removals, this.posts.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        List list = this.posts;
        List list2 = this.removals;
        List list3 = this.metas;
        List list4 = this.pages;
        List list5 = this.likes;
        return "PostGossip(posts=" + list + ", removals=" + list2 + ", metas=" + list3 + ", pages=" + list4 + ", likes=" + list5 + ")";
    }

    @N3.c_2
    public static final class $serializer implements z4.y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Serial name "pgos" with five elements. The names are added in the index order the
            // rest of the serializer relies on, so inserting or reordering one here shifts every
            // index below and the mask bits along with it.
            z4.Q_2 pluginGeneratedSerialDescriptor = new z4.Q_2("pgos", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.m("posts", true);
            pluginGeneratedSerialDescriptor.m("removals", true);
            pluginGeneratedSerialDescriptor.m("metas", true);
            pluginGeneratedSerialDescriptor.m("pages", true);
            pluginGeneratedSerialDescriptor.m("likes", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = Frame$PostGossip.serializers;
            // Returns a new array holding the first five entries of serializers, one per element
            // in index order.
            return new KSerializer[]{kSerializerArr[0], kSerializerArr[1], kSerializerArr[2], kSerializerArr[3], kSerializerArr[4]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return z4.O_2.b;
        }

        @Override
        public final Frame$PostGossip deserialize(Decoder decoder) {
            b4.i_2.e(decoder, "decoder");
            SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            y4.a composite = new y4.a(decoder.beginStructure(pluginGeneratedSerialDescriptor));
            KSerializer[] kSerializerArr = Frame$PostGossip.serializers;
            boolean reading = true;
            List metas = null;
            int i = 0;
            List removals = null;
            List likes = null;
            List pages = null;
            List posts = null;
            // Each pass asks composite.n for the next element index. -1 ends the loop; 0 to 4
            // decode that list and set bit 1 << index; anything else throws B4.q_2 with the index.
            // The list read so far for that slot is passed back into composite.u, and a repeated
            // index replaces the local with the new result.
            while (reading) {
                int index = composite.n(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    posts = (List) composite.u(pluginGeneratedSerialDescriptor, 0, kSerializerArr[0], posts);
                    i |= 1;
                } else if (index == 1) {
                    removals = (List) composite.u(pluginGeneratedSerialDescriptor, 1, kSerializerArr[1], removals);
                    i |= 2;
                } else if (index == 2) {
                    metas = (List) composite.u(pluginGeneratedSerialDescriptor, 2, kSerializerArr[2], metas);
                    i |= 4;
                } else if (index == 3) {
                    pages = (List) composite.u(pluginGeneratedSerialDescriptor, 3, kSerializerArr[3], pages);
                    i |= 8;
                } else if (index == 4) {
                    likes = (List) composite.u(pluginGeneratedSerialDescriptor, 4, kSerializerArr[4], likes);
                    i |= 16;
                } else {
                    throw new B4.q_2(index);
                }
            }
            composite.p(pluginGeneratedSerialDescriptor);
            // Lists never seen are still null here. The constructor discards them because their
            // mask bits are clear.
            return new Frame$PostGossip(i, posts, removals, metas, pages, likes);
        }

        public final void serialize(Encoder encoder, Frame$PostGossip value) {
            b4.i_2.e(encoder, "encoder");
            b4.i_2.e(value, "value");
            SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            B4.F_2 composite = new B4.F_2(encoder.beginStructure(pluginGeneratedSerialDescriptor));
            // Each of the five lists is checked on its own. For example, a frame in which only
            // likes differs from O3.v_2.a writes just index 4 when defaults are not requested.
            KSerializer[] kSerializerArr = Frame$PostGossip.serializers;
            // empty lists are only written when the format asks for defaults
            if (composite.A(pluginGeneratedSerialDescriptor) || !b4.i_2.a(value.posts, O3.v_2.a)) {
                composite.x(pluginGeneratedSerialDescriptor, 0, kSerializerArr[0], value.posts);
            }
            if (composite.A(pluginGeneratedSerialDescriptor) || !b4.i_2.a(value.removals, O3.v_2.a)) {
                composite.x(pluginGeneratedSerialDescriptor, 1, kSerializerArr[1], value.removals);
            }
            if (composite.A(pluginGeneratedSerialDescriptor) || !b4.i_2.a(value.metas, O3.v_2.a)) {
                composite.x(pluginGeneratedSerialDescriptor, 2, kSerializerArr[2], value.metas);
            }
            if (composite.A(pluginGeneratedSerialDescriptor) || !b4.i_2.a(value.pages, O3.v_2.a)) {
                composite.x(pluginGeneratedSerialDescriptor, 3, kSerializerArr[3], value.pages);
            }
            if (composite.A(pluginGeneratedSerialDescriptor) || !b4.i_2.a(value.likes, O3.v_2.a)) {
                composite.x(pluginGeneratedSerialDescriptor, 4, kSerializerArr[4], value.likes);
            }
            composite.z(pluginGeneratedSerialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Frame$PostGossip) o);
        }
    }

    static {
        // Fills serializers in the same order as the descriptor names: posts, removals, metas,
        // pages, likes. Each entry wraps one model type's element serializer in z4.c_2.
        KSerializer[] kSerializerArr = new KSerializer[5];
        kSerializerArr[0] = new z4.c_2(Post.$serializer.INSTANCE);
        kSerializerArr[1] = new z4.c_2(Removal.$serializer.INSTANCE);
        kSerializerArr[2] = new z4.c_2(ChannelMeta.$serializer.INSTANCE);
        kSerializerArr[3] = new z4.c_2(Page.$serializer.INSTANCE);
        kSerializerArr[4] = new z4.c_2(Like.$serializer.INSTANCE);
        serializers = kSerializerArr;
    }
}
