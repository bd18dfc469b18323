/*
 * Describes a source by platform and handle, with optional title, about and url strings and an
 * optional Page. It is serialized under its fully qualified class name with six elements.
 * deserialize reads elements in any order and builds a mask with one bit per index, from 1 up to
 * 32. The mask constructor requires bits 1 and 2 and fills "" or null for any optional element
 * whose bit is clear. serialize writes platform and handle on every call, and each optional
 * element only when it differs from that default or output.A(desc) is true.
 */
package com.velrotix.klich.net.proto;

import com.velrotix.klich.common.model.Page;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import z4.b0_2;

public final class ImportSource {

    public final String about;

    public final String handle;

    public final Page page;

    public final String platform;

    public final String title;

    public final String url;

    public static final ImportSourceCompanion Companion = new ImportSourceCompanion();

    @N3.c_2
    public static final class $serializer implements z4.y_2 {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The order platform, handle, title, about, url, page fixes indices 0 to 5 and bits 1,
            // 2, 4, 8, 16, 32. Only the first two are registered with false, matching the
            // constructor's required mask of 3.
            z4.Q_2 pluginGeneratedSerialDescriptor = new z4.Q_2("com.velrotix.klich.net.proto.ImportSource", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.m("platform", false);
            pluginGeneratedSerialDescriptor.m("handle", false);
            pluginGeneratedSerialDescriptor.m("title", true);
            pluginGeneratedSerialDescriptor.m("about", true);
            pluginGeneratedSerialDescriptor.m("url", true);
            pluginGeneratedSerialDescriptor.m("page", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            b0_2 stringSerializer = b0_2.a;
            // page's slot wraps Page.$serializer.INSTANCE in V0.a.t0, while the string slots use
            // b0_2.a directly. The entries must follow descriptor order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, V0.a.t0(Page.$serializer.INSTANCE)};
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
        public final ImportSource deserialize(Decoder decoder) {
            b4.i_2.e(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            y4.a input = new y4.a(decoder.beginStructure(desc));
            String platform = null;
            String handle = null;
            String title = null;
            String about = null;
            String url = null;
            Page page = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = input.n(desc);
                // Case 0 ends with continue and the others with break. Inside this while loop both
                // go straight to the next loop test, so they behave the same. Indices above 5
                // throw B4.q_2.
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        platform = input.i(desc, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        handle = input.i(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        title = input.i(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        about = input.i(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        url = input.i(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        // page is read with input.q and its serializer, whereas the string
                        // elements use input.i.
                        page = (Page) input.q(desc, 5, Page.$serializer.INSTANCE, page);
                        seen |= 32;
                        break;
                    default:
                        throw new B4.q_2(index);
                }
            }
            input.p(desc);
            // For example, input with platform, handle and url gives seen = 1 | 2 | 16 = 19. The
            // constructor then sets title and about to "" and page to null.
            return new ImportSource(seen, platform, handle, title, about, url, page);
        }

        public final void serialize(Encoder encoder, ImportSource value) {
            b4.i_2.e(encoder, "encoder");
            b4.i_2.e(value, "value");
            SerialDescriptor desc = getDescriptor();
            B4.F_2 output = new B4.F_2(encoder.beginStructure(desc));
            output.y(desc, 0, value.platform);
            output.y(desc, 1, value.handle);
            if (output.A(desc) || !b4.i_2.a(value.title, "")) {
                output.y(desc, 2, value.title);
            }
            if (output.A(desc) || !b4.i_2.a(value.about, "")) {
                output.y(desc, 3, value.about);
            }
            if (output.A(desc) || !b4.i_2.a(value.url, "")) {
                output.y(desc, 4, value.url);
            }
            // page's default is null, so a null page is written only when output.A(desc) holds. It
            // goes through output.v rather than the output.y used for strings.
            if (output.A(desc) || value.page != null) {
                output.v(desc, 5, Page.$serializer.INSTANCE, value.page);
            }
            output.z(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ImportSource) value);
        }
    }

    public ImportSource(int seen, String platform, String handle, String title, String about, String url, Page page) {
        // 3 covers the bits of platform and handle. seen = 19 passes (19 & 3 = 3), while seen = 5,
        // lacking handle, gives 1 and goes to z4.O_2.f.
        if (3 != (seen & 3)) {
            z4.O_2.f(seen, 3, ImportSource.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.platform = platform;
        this.handle = handle;
        if ((seen & 4) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 8) == 0) {
            this.about = "";
        } else {
            this.about = about;
        }
        if ((seen & 16) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }
        if ((seen & 32) == 0) {
            this.page = null;
        } else {
            this.page = page;
        }
    }

    /**
     * Builds with about and url set to "" and page null, the same values the mask constructor uses
     * when those elements are absent.
     */
    public ImportSource(int mask, String platform, String handle, String title) {
        this(platform, handle, title, "", "", null);
    }

    /**
     * The five strings each go through b4.i_2.e, but page does not. hashCode and serialize both
     * handle a null page.
     */
    public ImportSource(String platform, String handle, String title, String about, String url, Page page) {
        b4.i_2.e(platform, "platform");
        b4.i_2.e(handle, "handle");
        b4.i_2.e(title, "title");
        b4.i_2.e(about, "about");
        b4.i_2.e(url, "url");
        this.platform = platform;
        this.handle = handle;
        this.title = title;
        this.about = about;
        this.url = url;
        this.page = page;
    }

    @Override
    public final int hashCode() {
        // Starts from platform.hashCode() * 31 and folds in handle, title, about and url in turn,
        // each step passing the running value with 31 to r4.d_2.a. A null page then adds 0.
        int hash = r4.d_2.a(r4.d_2.a(r4.d_2.a(r4.d_2.a(this.platform.hashCode() * 31, 31, this.handle), 31, this.title), 31, this.about), 31, this.url);
        Page page = this.page;
        return hash + (page == null ? 0 : page.hashCode());
    }

    @Override
    public final String toString() {
        return "ImportSource(platform=" + this.platform + ", handle=" + this.handle + ", title=" + this.title + ", about=" + this.about + ", url=" + this.url + ", page=" + this.page + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportSource)) {
            return false;
        }
        ImportSource other = (ImportSource) obj;
        // Compares all six fields in descriptor order, returning false at the first pair b4.i_2.a
        // rejects.
        if (!b4.i_2.a(this.platform, other.platform)) {
            return false;
        }
        if (!b4.i_2.a(this.handle, other.handle)) {
            return false;
        }
        if (!b4.i_2.a(this.title, other.title)) {
            return false;
        }
        if (!b4.i_2.a(this.about, other.about)) {
            return false;
        }
        if (!b4.i_2.a(this.url, other.url)) {
            return false;
        }
        return b4.i_2.a(this.page, other.page);
    }
}
