/*
 * Defines the posts frame, a Frame subtype answering a request string req with a list of posts
 * plus optional extras: a channel meta, comments and likes maps, a liked list and a pages list.
 * deserialize walks element indices 0 to 6, storing each value it reads and setting bit 1 << index
 * in a mask. The mask constructor requires bits 0 and 1 and fills any missing extra with its
 * default: null for meta, O3.w_2.a for the maps, and O3.v_2.a for the lists. serialize always
 * writes req and posts, and writes an extra only when it differs from that default or the format
 * asks for defaults, so an omitted extra decodes back to the same default.
 */
package com.velrotix.klich.net.proto;

import com.velrotix.klich.common.model.ChannelMeta;
import com.velrotix.klich.common.model.Page;
import com.velrotix.klich.common.model.Post;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class Frame$Posts extends Frame {
    public static final PostsFrameSerializer Companion = new PostsFrameSerializer();
    /**
     * One slot per element index. Slots 0 and 2 are null and never read, because req and meta are
     * handled separately in childSerializers, deserialize and serialize. Slots 1 and 6 wrap the
     * Post and Page serializers in z4.c_2, slots 3 and 4 wrap z4.D_2.a in z4.F_2, and slot 5 wraps
     * z4.b0_2.a in z4.c_2.
     */
    public static final KSerializer[] serializers = {null, new z4.c_2(Post.$serializer.INSTANCE), null, new z4.F_2(z4.D_2.a), new z4.F_2(z4.D_2.a), new z4.c_2(z4.b0_2.a), new z4.c_2(Page.$serializer.INSTANCE)};
    public final ChannelMeta meta;
    public final Map likes;
    public final List liked;
    public final List pages;
    public final List posts;
    public final Map comments;
    public final String req;

    // req and posts are required (bits 0 and 1); the other bits mark which optional elements were decoded
    public Frame$Posts(int i, String req, List posts, ChannelMeta channelMeta, Map comments, Map likes, List liked, List pages) {
        // Example: a decoded frame with req, posts and pages has mask 67 (1 | 2 | 64). Since 67 &
        // 3 is 3, it passes: meta becomes null, comments and likes become O3.w_2.a, liked becomes
        // O3.v_2.a, and pages keeps the decoded list. A mask without bit 1, such as 65, fails here
        // and no field is set.
        if (3 != (i & 3)) {
            z4.O_2.f(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.req = req;
        this.posts = posts;
        if ((i & 4) == 0) {
            this.meta = null;
        } else {
            this.meta = channelMeta;
        }
        if ((i & 8) == 0) {
            this.comments = O3.w_2.a;
        } else {
            this.comments = comments;
        }
        if ((i & 16) == 0) {
            this.likes = O3.w_2.a;
        } else {
            this.likes = likes;
        }
        if ((i & 32) == 0) {
            this.liked = O3.v_2.a;
        } else {
            this.liked = liked;
        }
        if ((i & 64) == 0) {
            this.pages = O3.v_2.a;
        } else {
            this.pages = pages;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Frame$Posts)) {
            return false;
        }
        Frame$Posts other = (Frame$Posts) obj;
        if (b4.i_2.a(this.req, other.req) && b4.i_2.a(this.posts, other.posts) && b4.i_2.a(this.meta, other.meta) && b4.i_2.a(this.comments, other.comments) && b4.i_2.a(this.likes, other.likes) && b4.i_2.a(this.liked, other.liked) && b4.i_2.a(this.pages, other.pages)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        // Starts from req and posts, then adds meta's hash, or 0 when meta is null. It then folds
        // in comments, likes, liked and pages with 31 as the multiplier, covering all seven fields
        // that equals compares.
        int hash = B.h_2.b(this.posts, this.req.hashCode() * 31, 31);
        ChannelMeta channelMeta = this.meta;
        if (channelMeta == null) {
            i = 0;
        } else {
            i = channelMeta.hashCode();
        }
        return this.pages.hashCode() + B.h_2.b(this.liked, (this.likes.hashCode() + ((this.comments.hashCode() + ((hash + i) * 31)) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        String str = this.req;
        List list = this.posts;
        ChannelMeta channelMeta = this.meta;
        Map map = this.comments;
        Map map2 = this.likes;
        List list2 = this.liked;
        List list3 = this.pages;
        return "Posts(req=" + str + ", posts=" + list + ", meta=" + channelMeta + ", comments=" + map + ", likes=" + map2 + ", liked=" + list2 + ", pages=" + list3 + ")";
    }

    @N3.c_2
    public static final class $serializer implements z4.y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Serial name "posts" with seven elements. req and posts are registered with false and
            // the five extras with true, matching the two required bits the mask constructor
            // checks. The order here is the index order that deserialize and serialize use.
            z4.Q_2 pluginGeneratedSerialDescriptor = new z4.Q_2("posts", INSTANCE, 7);
            pluginGeneratedSerialDescriptor.m("req", false);
            pluginGeneratedSerialDescriptor.m("posts", false);
            pluginGeneratedSerialDescriptor.m("meta", true);
            pluginGeneratedSerialDescriptor.m("comments", true);
            pluginGeneratedSerialDescriptor.m("likes", true);
            pluginGeneratedSerialDescriptor.m("liked", true);
            pluginGeneratedSerialDescriptor.m("pages", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = Frame$Posts.serializers;
            // Indices 0 and 2 are built here rather than taken from serializers, whose slots at
            // those positions are null. meta's entry passes ChannelMeta.$serializer through
            // V0.a.t0.
            return new KSerializer[]{z4.b0_2.a, kSerializerArr[1], V0.a.t0(ChannelMeta.$serializer.INSTANCE), kSerializerArr[3], kSerializerArr[4], kSerializerArr[5], kSerializerArr[6]};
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
        public final Frame$Posts deserialize(Decoder decoder) {
            b4.i_2.e(decoder, "decoder");
            SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            y4.a composite = new y4.a(decoder.beginStructure(pluginGeneratedSerialDescriptor));
            KSerializer[] kSerializerArr = Frame$Posts.serializers;
            boolean reading = true;
            int i = 0;
            String str = null;
            List list = null;
            ChannelMeta channelMeta = null;
            Map map = null;
            Map map2 = null;
            List list2 = null;
            List list3 = null;
            while (reading) {
                int index = composite.n(pluginGeneratedSerialDescriptor);
                // Each index from composite.n maps to one case and one mask bit; for example,
                // index 2 sets 4 and index 6 sets 64. -1 ends the loop and any other value throws
                // B4.q_2. For the list and map slots, the value read so far is passed back into
                // composite.u.
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        str = composite.i(pluginGeneratedSerialDescriptor, 0);
                        i |= 1;
                        continue;
                    case 1:
                        list = (List) composite.u(pluginGeneratedSerialDescriptor, 1, kSerializerArr[1], list);
                        i |= 2;
                        continue;
                    case 2:
                        // meta is the only element read through composite.q rather than
                        // composite.u, and it is also the only one whose constructor default is
                        // null.
                        channelMeta = (ChannelMeta) composite.q(pluginGeneratedSerialDescriptor, 2, ChannelMeta.$serializer.INSTANCE, channelMeta);
                        i |= 4;
                        continue;
                    case 3:
                        map = (Map) composite.u(pluginGeneratedSerialDescriptor, 3, kSerializerArr[3], map);
                        i |= 8;
                        continue;
                    case 4:
                        map2 = (Map) composite.u(pluginGeneratedSerialDescriptor, 4, kSerializerArr[4], map2);
                        i |= 16;
                        continue;
                    case 5:
                        list2 = (List) composite.u(pluginGeneratedSerialDescriptor, 5, kSerializerArr[5], list2);
                        i |= 32;
                        continue;
                    case 6:
                        list3 = (List) composite.u(pluginGeneratedSerialDescriptor, 6, kSerializerArr[6], list3);
                        i |= 64;
                        continue;
                    default:
                        throw new B4.q_2(index);
                }
            }
            composite.p(pluginGeneratedSerialDescriptor);
            // Unseen elements are still null here. The constructor rejects the frame if req or
            // posts is among them, and otherwise substitutes defaults for the rest.
            return new Frame$Posts(i, str, list, channelMeta, map, map2, list2, list3);
        }

        public final void serialize(Encoder encoder, Frame$Posts value) {
            b4.i_2.e(encoder, "encoder");
            b4.i_2.e(value, "value");
            SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            B4.F_2 composite = new B4.F_2(encoder.beginStructure(pluginGeneratedSerialDescriptor));
            // req and posts are written with no default check, so the output always carries the
            // two elements the mask constructor requires.
            composite.y(pluginGeneratedSerialDescriptor, 0, value.req);
            KSerializer[] kSerializerArr = Frame$Posts.serializers;
            composite.x(pluginGeneratedSerialDescriptor, 1, kSerializerArr[1], value.posts);
            // optional elements at their default are only written when the format asks for defaults
            if (composite.A(pluginGeneratedSerialDescriptor) || value.meta != null) {
                // meta is the only element written through composite.v, just as it is the only one
                // read through composite.q. When defaults are requested, it goes through this call
                // even while it is null.
                composite.v(pluginGeneratedSerialDescriptor, 2, ChannelMeta.$serializer.INSTANCE, value.meta);
            }
            if (composite.A(pluginGeneratedSerialDescriptor) || !b4.i_2.a(value.comments, O3.w_2.a)) {
                composite.x(pluginGeneratedSerialDescriptor, 3, kSerializerArr[3], value.comments);
            }
            if (composite.A(pluginGeneratedSerialDescriptor) || !b4.i_2.a(value.likes, O3.w_2.a)) {
                composite.x(pluginGeneratedSerialDescriptor, 4, kSerializerArr[4], value.likes);
            }
            if (composite.A(pluginGeneratedSerialDescriptor) || !b4.i_2.a(value.liked, O3.v_2.a)) {
                composite.x(pluginGeneratedSerialDescriptor, 5, kSerializerArr[5], value.liked);
            }
            if (composite.A(pluginGeneratedSerialDescriptor) || !b4.i_2.a(value.pages, O3.v_2.a)) {
                composite.x(pluginGeneratedSerialDescriptor, 6, kSerializerArr[6], value.pages);
            }
            composite.z(pluginGeneratedSerialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Frame$Posts) o);
        }
    }
}
