/*
 * Holds a signed page record and checks it. canonicalText builds the exact text the signature
 * covers. verifySignature re-derives the owner from the base64 public key, validates id, title and
 * handle, then checks sig against the UTF-8 bytes of that text. The nested $serializer writes the
 * ten fields by index, skipping optional fields that equal their defaults. When reading, it passes
 * the decoded values and a bitmask of the fields it saw to the seen-constructor, which fills in
 * defaults for absent optional fields. equals and hashCode cover every field, photo included.
 */
package com.velrotix.klich.common.model;

import app.vault.Codecs;

import animation.ComposeLayoutHelper;

import composemath.ComposeMathUtils;

import crypto.CryptoUtils;

import decoding.CompositeDecoder;

import encoding.CompositeEncoder;
import encoding.UnknownFieldException;

import hashing.HashUtils;

import intrinsics.Intrinsics;

import json.JsonFormat;

import render.ResultKt;

import kotlin.Result.Failure;

import serializers.BooleanSerializer;
import serializers.GeneratedSerializer;
import serializers.GeneratedSerializerHelper;
import serializers.LongSerializer;
import serializers.PluginGeneratedSerialDescriptor;
import serializers.StringSerializer;

import text.Charsets;
import kotlin.text.Regex;
import text.StringUtils;

import java.security.SecureRandom;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class Page {
    public final String id;
    public final String about;
    public final String handle;

    public static final PageFactory Companion = new PageFactory();
    /**
     * Accepts 3 to 24 characters, each a lowercase ASCII letter, digit or underscore: "bob_1"
     * matches, while "Bob" and "ab" do not. verifySignature applies it only when handle is
     * non-empty.
     */
    public static final Regex handlePattern = new Regex("^[a-z0-9_]{3,24}$");

    /**
     * Only id, about, sig and handle are null-checked here; owner, ownerPub, title and photo are
     * stored as given.
     */
    public Page(String id, String owner, String ownerPub, String title, String about, long ts, String sig, String handle, boolean commentsOff, MediaRef photo) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(about, "about");
        Intrinsics.checkNotNullParameter(sig, "sig");
        Intrinsics.checkNotNullParameter(handle, "handle");
        this.id = id;
        this.owner = owner;
        this.ownerPub = ownerPub;
        this.title = title;
        this.about = about;
        this.ts = ts;
        this.sig = sig;
        this.handle = handle;
        this.commentsOff = commentsOff;
        this.photo = photo;
    }

    // Text covered by the page signature; the optional parts are appended only when set.
    public final String canonicalText() {
        String handlePart;
        String commentsPart;
        // An empty handle adds nothing. So a page with no handle, comments on and no photo signs
        // exactly the six lines from "page/v1" to ts.
        if (this.handle.length() == 0) {
            handlePart = "";
        } else {
            handlePart = "\nv2\n".concat(handle);
        }
        // The comments-off marker appears only when the flag is true, so a false flag leaves the
        // signed text unchanged.
        if (this.commentsOff) {
            commentsPart = "\nv3\ncomments-off";
        } else {
            commentsPart = "";
        }
        String photoPart = "";
        MediaRef mediaRef = this.photo;
        // The photo is embedded as JSON from JsonFormat.Default. Any change to how MediaRef
        // serializes changes this text, and signatures made over the old text then stop verifying.
        if (mediaRef != null) {
            photoPart = "\nv4\n".concat(JsonFormat.Default.encodeToString(MediaRef.Companion.serializer(), mediaRef));
        }
        // Example: id "p", owner "o", title "T", about "", ts 5, handle "bob", commentsOff true
        // gives page/v1, p, o, T, an empty line, 5, v2, bob, v3, comments-off, joined by newlines.
        // Order and separators must stay fixed, since any byte difference fails verification.
        return "page/v1\n" + id + "\n" + owner + "\n" + title + "\n" + about + "\n" + ts + handlePart + commentsPart + photoPart;
    }

    // Checks the owner key, id length, title, handle format and signature; any failure yields false.
    public final boolean verifySignature() {
        String handle = this.handle;
        Object result;
        try {
            byte[][] keyParts = new byte[1][];
            // The decoded key is kept for the signature check below. A malformed base64 ownerPub
            // or sig throws, and the catch turns that into false.
            byte[] publicKey = keyParts[0] = Codecs.fromBase64(ownerPub);
            // reading the shared SecureRandom initialises CryptoUtils
            SecureRandom secureRandom = CryptoUtils.RANDOM;
            boolean valid;
            // owner must equal the hex SHA-256 computed over the decoded public key, which ties
            // the page to that key before its signature is trusted.
            if (CryptoUtils.sha256Hex(keyParts).equals(this.owner)) {
                int length = this.id.length();
                // The id length must be 16 to 64 inclusive: a 15-character id is rejected and a
                // 64-character id passes.
                if (16 <= length && length < 65) {
                    boolean blankTitle = StringUtils.isBlank(title);
                    valid = true;
                    // A blank title rejects the page. An empty handle is allowed, but a non-empty
                    // one must match handlePattern before the signature is checked at all.
                    if (!blankTitle && (handle.length() == 0 || handlePattern.matches(handle))) {
                        // The signature is checked over canonicalText of the current field values,
                        // so a change to any field covered there makes an existing sig fail.
                        byte[] bytes = canonicalText().getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        if (!CryptoUtils.verifySignature(publicKey, bytes, Codecs.fromBase64(sig))) {
                            valid = false;
                        }
                    } else {
                        valid = false;
                    }
                } else {
                    valid = false;
                }
            } else {
                valid = false;
            }
            result = valid;
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        Boolean bool = Boolean.FALSE;
        if (result instanceof Failure) {
            result = bool;
        }
        return ((Boolean) result).booleanValue();
    }

    @Override
    public final String toString() {
        return "Page(id=" + id + ", owner=" + owner + ", ownerPub=" + ownerPub + ", title=" + title + ", about=" + about + ", ts=" + ts + ", sig=" + sig + ", handle=" + handle + ", commentsOff=" + commentsOff + ", photo=" + photo + ')';
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, each step multiplying by 31, and adds the photo
        // hash last (0 when null). It uses the same fields as equals, so equal pages hash equally.
        int hash = ComposeLayoutHelper.accumulateBoolean(HashUtils.accumulate(HashUtils.accumulate(ComposeLayoutHelper.accumulateLong(HashUtils.accumulate(HashUtils.accumulate(HashUtils.accumulate(HashUtils.accumulate(id.hashCode() * 31, 31, owner), 31, ownerPub), 31, title), 31, about), 31, ts), 31, sig), 31, handle), 31, commentsOff);
        MediaRef mediaRef = this.photo;
        return hash + (mediaRef == null ? 0 : mediaRef.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Page)) {
            return false;
        }
        Page page = (Page) other;
        return Intrinsics.areEqual(id, page.id) && Intrinsics.areEqual(owner, page.owner) && Intrinsics.areEqual(ownerPub, page.ownerPub) && Intrinsics.areEqual(title, page.title) && Intrinsics.areEqual(about, page.about) && ts == page.ts && Intrinsics.areEqual(sig, page.sig) && Intrinsics.areEqual(handle, page.handle) && commentsOff == page.commentsOff && Intrinsics.areEqual(photo, page.photo);
    }

    // Called by the generated deserializer; seen flags the fields that were read.
    public Page(int seen, String id, String owner, String ownerPub, String title, String about, long ts, String sig, String handle, boolean commentsOff, MediaRef photo) {
        // 47 is the bits of the required fields: id (1), owner (2), ownerPub (4), title (8) and ts
        // (32). Seen 63 passes; seen 15 lacks ts, so the helper throws a missing-field error built
        // from the descriptor.
        if (47 != (seen & 47)) {
            GeneratedSerializerHelper.throwMissingFieldException(seen, 47, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.owner = owner;
        this.ownerPub = ownerPub;
        this.title = title;
        // Each absent optional field gets the default the serializer omits: about, sig and handle
        // become "", commentsOff false, and photo null.
        if ((seen & 16) == 0) {
            this.about = "";
        } else {
            this.about = about;
        }
        this.ts = ts;
        if ((seen & 64) == 0) {
            this.sig = "";
        } else {
            this.sig = sig;
        }
        if ((seen & 128) == 0) {
            this.handle = "";
        } else {
            this.handle = handle;
        }
        if ((seen & 256) == 0) {
            this.commentsOff = false;
        } else {
            this.commentsOff = commentsOff;
        }
        if ((seen & 512) == 0) {
            this.photo = null;
        } else {
            this.photo = photo;
        }
    }

    public final String owner;

    public final String ownerPub;

    public final String title;

    public final long ts;

    public final String sig;
    public final boolean commentsOff;

    public final MediaRef photo;

    @runtime.Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializerHelper.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Page value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = new B4.F_2(encoder.beginStructure(desc));
            output.encodeStringElement(desc, 0, value.id);
            output.encodeStringElement(desc, 1, value.owner);
            output.encodeStringElement(desc, 2, value.ownerPub);
            output.encodeStringElement(desc, 3, value.title);
            // Each optional field is written only when it differs from its default or when
            // output.A(desc) returns true. A skipped field comes back as the same default through
            // the seen-constructor.
            if (output.A(desc) || !Intrinsics.areEqual(value.about, "")) {
                output.encodeStringElement(desc, 4, value.about);
            }
            output.encodeLongElement(desc, 5, value.ts);
            if (output.A(desc) || !Intrinsics.areEqual(value.sig, "")) {
                output.encodeStringElement(desc, 6, value.sig);
            }
            if (output.A(desc) || !Intrinsics.areEqual(value.handle, "")) {
                output.encodeStringElement(desc, 7, value.handle);
            }
            if (output.A(desc) || value.commentsOff) {
                output.encodeBooleanElement(desc, 8, value.commentsOff);
            }
            if (output.A(desc) || value.photo != null) {
                output.encodeNullableSerializableElement(desc, 9, MediaRef.$serializer.INSTANCE, value.photo);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Page) value);
        }

        @Override
        public final Page deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = new y4.a(decoder.beginStructure(desc));
            MediaRef photo = null;
            int seen = 0;
            boolean commentsOff = false;
            String id = null;
            String owner = null;
            String ownerPub = null;
            String title = null;
            String about = null;
            String sig = null;
            String handle = null;
            long ts = 0L;
            boolean reading = true;
            // Reads elements in whatever order the decoder yields until it returns -1, OR-ing each
            // index's bit into seen. An index outside 0 to 9 throws UnknownFieldException.
            while (reading) {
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
                        owner = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        ownerPub = input.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        title = input.decodeStringElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        about = input.decodeStringElement(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        ts = input.decodeLongElement(desc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        sig = input.decodeStringElement(desc, 6);
                        seen |= 64;
                        break;
                    case 7:
                        handle = input.decodeStringElement(desc, 7);
                        seen |= 128;
                        break;
                    case 8:
                        commentsOff = input.decodeBooleanElement(desc, 8);
                        seen |= 256;
                        break;
                    case 9:
                        // The previously decoded photo is passed as the old value, so a repeated
                        // photo element is decoded with the first one available.
                        photo = (MediaRef) input.decodeNullableSerializableElement(desc, 9, MediaRef.$serializer.INSTANCE, photo);
                        seen |= 512;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // No field checks happen here; the seen-constructor enforces the required fields and
            // applies the defaults.
            return new Page(seen, id, owner, ownerPub, title, about, ts, sig, handle, commentsOff, photo);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The names set the wire field names. The true flags mark about, sig, handle,
            // commentsOff and photo as optional, which are exactly the bits the seen-constructor
            // defaults.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velrotix.klich.common.model.Page", serializer, 10);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("owner", false);
            pluginGeneratedSerialDescriptor.addElement("ownerPub", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("about", true);
            pluginGeneratedSerialDescriptor.addElement("ts", false);
            pluginGeneratedSerialDescriptor.addElement("sig", true);
            pluginGeneratedSerialDescriptor.addElement("handle", true);
            pluginGeneratedSerialDescriptor.addElement("commentsOff", true);
            pluginGeneratedSerialDescriptor.addElement("photo", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Listed in element index order; only photo is wrapped as nullable, matching the
            // encodeNullableSerializableElement call at index 9.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, ComposeMathUtils.nullable(MediaRef.$serializer.INSTANCE)};
        }
    }
}
