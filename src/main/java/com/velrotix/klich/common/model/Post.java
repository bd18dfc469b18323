/*
 * Holds one signed post or comment and turns it into the exact text its signature covers.
 * canonicalBody() writes the fields line by line with allMedia() as JSON, signingBody() appends
 * the id, and verifySignature() checks author against the hash of the decoded authorPub, the
 * one-line rule and sig over that text. The nested serializer reads fields in any order, records
 * each one in the seen bit mask and hands that mask to the serializer constructor, which builds no
 * post from input lacking id, author, authorPub or ts and gives missing fields the same defaults
 * that serialize() leaves out. copy rebuilds a post under a keep-mask, and toFrame() wraps the
 * post in a PostPub frame for a request id.
 */
package com.velrotix.klich.common.model;

import app.vault.Codecs;
import com.velrotix.klich.net.proto.Frame;
import com.velrotix.klich.net.proto.Frame$PostPub;
import crypto.CryptoUtils;
import json.JsonFormat;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A signed social post or comment (replyTo set). author is the hex SHA-256 of the decoded
 * authorPub, and sig is authorPub's Base64 signature over signingBody(). The first media item is
 * in media, any further ones in attachments.
 */
public final class Post {
    public static final PostCompanion Companion = new PostCompanion();
    /** Only slot 9 (attachments) needs a serializer object; the other slots stay null. */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, null, null, null,
            new ArrayListSerializer(MediaRef.$serializer.INSTANCE), null, null, null};
    /**
     * Not part of canonicalBody(); signingBody() appends it after the body, so sig still covers
     * it.
     */
    public final String id;
    /**
     * Must equal CryptoUtils.sha256Hex of the decoded authorPub, in the same letter case, because
     * verifySignature() compares them with a case-sensitive equals.
     */
    public final String author;
    public final String authorPub;
    public final String authorName;
    public final long ts;
    public final String text;
    public final MediaRef media;
    /**
     * null and "" give the same empty line in canonicalBody(), so the signature does not tell them
     * apart, though equals() does.
     */
    public final String replyTo;
    public final String sig;
    /**
     * Never null: the constructor checks it, and the serializer substitutes an empty list when the
     * field is absent.
     */
    public final List<MediaRef> attachments;
    public final String page;
    /**
     * 0 when unset; it is written into the signed body, so giving it a new value needs a new sig.
     */
    public final long editedAt;
    public final String importSource;

    /**
     * The not-null checks cover id, author, authorPub, authorName, text, sig and attachments, so
     * passing null for any of them fails here; media, replyTo, page and importSource may be null.
     */
    public Post(String id, String author, String authorPub, String authorName, long ts, String text, MediaRef media, String replyTo, String sig, List<MediaRef> attachments, String page, long editedAt, String importSource) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(authorPub, "authorPub");
        Intrinsics.checkNotNullParameter(authorName, "authorName");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(sig, "sig");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.id = id;
        this.author = author;
        this.authorPub = authorPub;
        this.authorName = authorName;
        this.ts = ts;
        this.text = text;
        this.media = media;
        this.replyTo = replyTo;
        this.sig = sig;
        this.attachments = attachments;
        this.page = page;
        this.editedAt = editedAt;
        this.importSource = importSource;
    }

    /** Used by the serializer; id, author, authorPub and ts (mask 23) are required. */
    public Post(int seen, String id, String author, String authorPub, String authorName, long ts, String text, MediaRef media, String replyTo, String sig, List<MediaRef> attachments, String page, long editedAt, String importSource) {
        // seen must hold bits 1, 2, 4 and 16 (id, author, authorPub, ts); for example seen 31
        // passes, while seen 7, with no ts, gives 7 & 23 = 7 and fails.
        if (23 != (seen & 23)) {
            z4.O_2.f(seen, 23, $serializer.INSTANCE.getDescriptor());
            // Raises a NullPointerException if the call above returns, so no post is built with a
            // required field missing.
            throw null;
        }
        this.id = id;
        this.author = author;
        this.authorPub = authorPub;
        // Each absent optional field takes the default that serialize() compares against before
        // skipping it, so a post written without defaults reads back with the same values; an
        // input without editedAt, for instance, gives 0.
        this.authorName = (seen & 8) == 0 ? "" : authorName;
        this.ts = ts;
        this.text = (seen & 32) == 0 ? "" : text;
        this.media = (seen & 64) == 0 ? null : media;
        this.replyTo = (seen & 128) == 0 ? null : replyTo;
        this.sig = (seen & 256) == 0 ? "" : sig;
        this.attachments = (seen & 512) == 0 ? CollectionsKt.emptyList() : attachments;
        this.page = (seen & 1024) == 0 ? null : page;
        this.editedAt = (seen & 2048) == 0 ? 0L : editedAt;
        this.importSource = (seen & 4096) == 0 ? null : importSource;
    }

    // Each bit set in mask keeps the post's own value instead of the argument.
    public static Post copy(Post post, String id, String author, String authorPub, String authorName, long ts, String text, MediaRef media, String replyTo, String sig, List<MediaRef> attachments, String page, long editedAt, String importSource, int mask) {
        // Arguments for kept fields are ignored; mask 8190 (all thirteen bits but bit 0) returns a
        // post equal to post except for the new id, and mask 8191 returns an equal post.
        return new Post((mask & 1) != 0 ? post.id : id, (mask & 2) != 0 ? post.author : author,
                (mask & 4) != 0 ? post.authorPub : authorPub, (mask & 8) != 0 ? post.authorName : authorName,
                (mask & 16) != 0 ? post.ts : ts, (mask & 32) != 0 ? post.text : text, (mask & 64) != 0 ? post.media : media,
                (mask & 128) != 0 ? post.replyTo : replyTo, (mask & 256) != 0 ? post.sig : sig,
                (mask & 512) != 0 ? post.attachments : attachments, (mask & 1024) != 0 ? post.page : page,
                (mask & 2048) != 0 ? post.editedAt : editedAt, (mask & 4096) != 0 ? post.importSource : importSource);
    }

    /** media (when set) followed by attachments. */
    public final List<MediaRef> allMedia() {
        // A new list on each call, so callers may change it without touching the post; media comes
        // first, which fixes the order canonicalBody() signs.
        ArrayList<MediaRef> all = new ArrayList<>();
        if (this.media != null) {
            all.add(this.media);
        }
        all.addAll(this.attachments);
        return all;
    }

    /**
     * The signed text without id and sig, one field to a line, media last as JSON; the post id is
     * derived from it. authorPub is left out, as it is tied to author by hash instead.
     */
    public final String canonicalBody() {
        // The media list is encoded with JsonFormat.Default, so that encoding must give the same
        // text for the same MediaRefs or earlier signatures stop verifying.
        String mediaJson = JsonFormat.Default.encodeToString(BuiltinSerializersKt.ListSerializer(MediaRef.$serializer.INSTANCE), allMedia());
        // Null replyTo, page and importSource become empty lines and fields are split by newlines,
        // which is why verifySignature() requires authorName, replyTo, page and importSource to
        // hold none. The line order here is part of the signed format; reordering it breaks every
        // existing sig.
        return "post/v1\n" + this.author + "\n" + this.authorName + "\n" + this.ts + "\n" + this.text + "\n"
                + (this.replyTo == null ? "" : this.replyTo) + "\n" + (this.page == null ? "" : this.page) + "\n"
                + this.editedAt + "\n" + (this.importSource == null ? "" : this.importSource) + "\n" + mediaJson;
    }

    /** The text sig covers: canonicalBody() and then the id. */
    public final String signingBody() {
        // For a post with id p1 the signed text is the canonicalBody() lines, one newline, then
        // p1, with no trailing newline.
        return canonicalBody() + "\n" + this.id;
    }

    /**
     * True when author is the hash of authorPub, every string field but text lies on one line and sig
     * verifies over signingBody(); any error gives false.
     */
    public final boolean verifySignature() {
        try {
            // The && chain stops at the first failed test, so a wrong author hash returns false
            // before signingBody() is built or any signature is checked.
            byte[] pub = Codecs.fromBase64(this.authorPub);
            return CryptoUtils.sha256Hex(pub).equals(this.author)
                    && oneLine(this.authorName) && oneLine(this.replyTo) && oneLine(this.page) && oneLine(this.importSource)
                    && CryptoUtils.verifySignature(pub, signingBody().getBytes(StandardCharsets.UTF_8), Codecs.fromBase64(this.sig));
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean oneLine(String s) {
        // null counts as one line, matching canonicalBody(), which writes null as an empty line;
        // only '\n' is looked for.
        return s == null || s.indexOf('\n') < 0;
    }

    /** The request-frame builder for publishing this post: request id to a PostPub frame. */
    public final Function1<String, Frame> toFrame() {
        // The lambda captures this post, so each call of the returned function builds a new
        // PostPub frame around the same post object with the request id given.
        return req -> new Frame$PostPub(req, this);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Post)) {
            return false;
        }
        Post post = (Post) other;
        // All thirteen fields take part, sig included, so two posts with the same content but
        // different signatures are unequal.
        return Intrinsics.areEqual(this.id, post.id) && Intrinsics.areEqual(this.author, post.author)
                && Intrinsics.areEqual(this.authorPub, post.authorPub) && Intrinsics.areEqual(this.authorName, post.authorName)
                && this.ts == post.ts && Intrinsics.areEqual(this.text, post.text) && Intrinsics.areEqual(this.media, post.media)
                && Intrinsics.areEqual(this.replyTo, post.replyTo) && Intrinsics.areEqual(this.sig, post.sig)
                && Intrinsics.areEqual(this.attachments, post.attachments) && Intrinsics.areEqual(this.page, post.page)
                && this.editedAt == post.editedAt && Intrinsics.areEqual(this.importSource, post.importSource);
    }

    @Override
    public final int hashCode() {
        // Uses the same thirteen fields as equals(), with null optional fields hashing to 0, so
        // equal posts give equal hashes.
        int result = this.id.hashCode();
        result = result * 31 + this.author.hashCode();
        result = result * 31 + this.authorPub.hashCode();
        result = result * 31 + this.authorName.hashCode();
        result = result * 31 + Long.hashCode(this.ts);
        result = result * 31 + this.text.hashCode();
        result = result * 31 + (this.media == null ? 0 : this.media.hashCode());
        result = result * 31 + (this.replyTo == null ? 0 : this.replyTo.hashCode());
        result = result * 31 + this.sig.hashCode();
        result = result * 31 + this.attachments.hashCode();
        result = result * 31 + (this.page == null ? 0 : this.page.hashCode());
        result = result * 31 + Long.hashCode(this.editedAt);
        return result * 31 + (this.importSource == null ? 0 : this.importSource.hashCode());
    }

    @Override
    public final String toString() {
        return "Post(id=" + this.id + ", author=" + this.author + ", authorPub=" + this.authorPub + ", authorName=" + this.authorName
                + ", ts=" + this.ts + ", text=" + this.text + ", media=" + this.media + ", replyTo=" + this.replyTo
                + ", sig=" + this.sig + ", attachments=" + this.attachments + ", page=" + this.page
                + ", editedAt=" + this.editedAt + ", importSource=" + this.importSource + ")";
    }

    public static final class $serializer implements GeneratedSerializer<Post> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The element order fixes the indices used below, the bits of seen and Post.serializers.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.velrotix.klich.common.model.Post", INSTANCE, 13);
            // false marks a required element; id, author, authorPub and ts are the ones flagged
            // so, matching bits 1, 2, 4 and 16 that the serializer constructor demands.
            desc.addElement("id", false);
            desc.addElement("author", false);
            desc.addElement("authorPub", false);
            desc.addElement("authorName", true);
            desc.addElement("ts", false);
            desc.addElement("text", true);
            desc.addElement("media", true);
            desc.addElement("replyTo", true);
            desc.addElement("sig", true);
            desc.addElement("attachments", true);
            desc.addElement("page", true);
            desc.addElement("editedAt", true);
            desc.addElement("importSource", true);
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
            // Serializers must follow descriptor order; authorName, text and sig are plain
            // non-null strings, media, replyTo, page and importSource use nullable wrappers, and
            // slot 9 reuses Post.serializers[9].
            StringSerializer string = StringSerializer.INSTANCE;
            KSerializer nullableString = BuiltinSerializersKt.getNullable(string);
            return new KSerializer[]{string, string, string, string, LongSerializer.INSTANCE, string,
                    BuiltinSerializersKt.getNullable(MediaRef.$serializer.INSTANCE), nullableString, string,
                    Post.serializers[9], nullableString, LongSerializer.INSTANCE, nullableString};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Post deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // seen gains bit 1 << index for each field read, so after the loop it tells the
            // serializer constructor which fields appeared.
            int seen = 0;
            String id = null;
            String author = null;
            String authorPub = null;
            String authorName = null;
            long ts = 0L;
            String text = null;
            MediaRef media = null;
            String replyTo = null;
            String sig = null;
            List<MediaRef> attachments = null;
            String page = null;
            long editedAt = 0L;
            String importSource = null;
            boolean reading = true;
            while (reading) {
                // Fields come in input order, not declaration order; -1 ends the loop, and an
                // index outside 0..12 throws UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        author = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        authorPub = input.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        authorName = input.decodeStringElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        ts = input.decodeLongElement(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        text = input.decodeStringElement(desc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        // An explicit null in the input still sets bit 64; since the default is
                        // null too, the result is the same as when media is absent.
                        media = (MediaRef) input.decodeNullableSerializableElement(desc, 6, MediaRef.$serializer.INSTANCE, media);
                        seen |= 64;
                        break;
                    case 7:
                        replyTo = (String) input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, replyTo);
                        seen |= 128;
                        break;
                    case 8:
                        sig = input.decodeStringElement(desc, 8);
                        seen |= 256;
                        break;
                    case 9:
                        attachments = (List<MediaRef>) input.decodeSerializableElement(desc, 9, Post.serializers[9], attachments);
                        seen |= 512;
                        break;
                    case 10:
                        page = (String) input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, page);
                        seen |= 1024;
                        break;
                    case 11:
                        editedAt = input.decodeLongElement(desc, 11);
                        seen |= 2048;
                        break;
                    case 12:
                        importSource = (String) input.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, importSource);
                        seen |= 4096;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The serializer constructor does the required-field check and fills defaults; the
            // local values of fields not seen are ignored.
            return new Post(seen, id, author, authorPub, authorName, ts, text, media, replyTo, sig, attachments, page, editedAt, importSource);
        }

        @Override
        public final void serialize(Encoder encoder, Post value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // The three required strings and ts are always written, matching the false flags in
            // the descriptor.
            output.encodeStringElement(desc, 0, value.id);
            output.encodeStringElement(desc, 1, value.author);
            output.encodeStringElement(desc, 2, value.authorPub);
            // Optional fields are written only when they differ from their default or defaults are asked for.
            if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(value.authorName, "")) {
                output.encodeStringElement(desc, 3, value.authorName);
            }
            output.encodeLongElement(desc, 4, value.ts);
            if (output.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(value.text, "")) {
                output.encodeStringElement(desc, 5, value.text);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.media != null) {
                output.encodeNullableSerializableElement(desc, 6, MediaRef.$serializer.INSTANCE, value.media);
            }
            if (output.shouldEncodeElementDefault(desc, 7) || value.replyTo != null) {
                output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, value.replyTo);
            }
            if (output.shouldEncodeElementDefault(desc, 8) || !Intrinsics.areEqual(value.sig, "")) {
                output.encodeStringElement(desc, 8, value.sig);
            }
            // Compared with equals, so any empty list counts as the default and is left out, not
            // just the shared empty-list instance.
            if (output.shouldEncodeElementDefault(desc, 9) || !Intrinsics.areEqual(value.attachments, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(desc, 9, Post.serializers[9], value.attachments);
            }
            if (output.shouldEncodeElementDefault(desc, 10) || value.page != null) {
                output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, value.page);
            }
            // With defaults off, a post never edited (editedAt 0) has no editedAt element, and
            // deserialize() gives it 0 again.
            if (output.shouldEncodeElementDefault(desc, 11) || value.editedAt != 0L) {
                output.encodeLongElement(desc, 11, value.editedAt);
            }
            if (output.shouldEncodeElementDefault(desc, 12) || value.importSource != null) {
                output.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, value.importSource);
            }
            output.endStructure(desc);
        }
    }
}
