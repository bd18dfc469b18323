/*
 * Holds a user's profile fields and gives ways to build, copy, trim and (de)serialize them. Every
 * field has a default ("" for strings, null for avatar, 0 for the numbers); the mask constructor
 * and the seen constructor fall back on those defaults for the fields their bits mark, while
 * copy$default takes marked fields from an existing profile instead. serialize() leaves out fields
 * equal to their defaults, and since no field is required, deserialize() turns an empty structure
 * into the empty profile. sanitized() returns a trimmed and length-limited copy.
 */
package com.velrotix.klich.common.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A user's profile, held by Settings (own) and Contact (peers'). Every field has a default, so
 * Profile(null, null, null, null, null, 255) is the empty profile.
 */
public final class Profile {
    public static final ProfileCompanion Companion = new ProfileCompanion();
    /**
     * Not settable through the mask constructor, which always gives "" here; sanitized() passes it
     * through untouched.
     */
    public final String nick;
    public final String displayName;
    public final String surname;
    public final String about;
    /** ISO "yyyy-mm-dd", or "" when not set. */
    public final String birthday;
    public final MediaRef avatar;
    public final long updatedAt;
    public final int friends;

    public Profile(String nick, String displayName, String surname, String about, String birthday, MediaRef avatar, long updatedAt, int friends) {
        // Passing null for nick, displayName, surname, about or birthday fails its check at once;
        // avatar is the only field that may be null.
        Intrinsics.checkNotNullParameter(nick, "nick");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(surname, "surname");
        Intrinsics.checkNotNullParameter(about, "about");
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        this.nick = nick;
        this.displayName = displayName;
        this.surname = surname;
        this.about = about;
        this.birthday = birthday;
        this.avatar = avatar;
        this.updatedAt = updatedAt;
        this.friends = friends;
    }

    /**
     * The arguments are fields 1 to 5. Bit i of mask set gives field i its default; nick (bit 0),
     * updatedAt (bit 6) and friends (bit 7) always take theirs.
     */
    public Profile(String displayName, String surname, String about, String birthday, MediaRef avatar, int mask) {
        // For example mask 34 (bits 1 and 5) gives displayName "" and avatar null while surname,
        // about and birthday come from the arguments; bits 0, 6 and 7 have no effect, since nick,
        // updatedAt and friends are fixed.
        this("", (mask & 2) != 0 ? "" : displayName, (mask & 4) != 0 ? "" : surname, (mask & 8) != 0 ? "" : about,
                (mask & 16) != 0 ? "" : birthday, (mask & 32) != 0 ? null : avatar, 0L, 0);
    }

    /** Used by the serializer; seen holds one bit per field read. No field is required. */
    public Profile(int seen, String nick, String displayName, String surname, String about, String birthday, MediaRef avatar, long updatedAt, int friends) {
        // With no required bits, seen 0 (an empty input) still builds a profile, equal to the
        // empty one.
        this.nick = (seen & 1) == 0 ? "" : nick;
        this.displayName = (seen & 2) == 0 ? "" : displayName;
        this.surname = (seen & 4) == 0 ? "" : surname;
        this.about = (seen & 8) == 0 ? "" : about;
        this.birthday = (seen & 16) == 0 ? "" : birthday;
        this.avatar = (seen & 32) == 0 ? null : avatar;
        this.updatedAt = (seen & 64) == 0 ? 0L : updatedAt;
        this.friends = (seen & 128) == 0 ? 0 : friends;
    }

    // Each bit set in mask keeps the profile's own value instead of the argument.
    public static Profile copy$default(Profile profile, String nick, String displayName, String surname, String about, String birthday, MediaRef avatar, long updatedAt, int friends, int mask) {
        // Arguments for kept fields are ignored; for instance mask 254 keeps every field but nick,
        // and mask 255 returns a profile equal to the original.
        return new Profile((mask & 1) != 0 ? profile.nick : nick, (mask & 2) != 0 ? profile.displayName : displayName,
                (mask & 4) != 0 ? profile.surname : surname, (mask & 8) != 0 ? profile.about : about,
                (mask & 16) != 0 ? profile.birthday : birthday, (mask & 32) != 0 ? profile.avatar : avatar,
                (mask & 64) != 0 ? profile.updatedAt : updatedAt, (mask & 128) != 0 ? profile.friends : friends);
    }

    /** Name and surname joined by a space; "" when both are empty. */
    public final String getFullName() {
        // trim() also drops the space when one part is empty, and any spaces around the names:
        // displayName "Ann" with surname "" gives "Ann".
        return (this.displayName + " " + this.surname).trim();
    }

    /**
     * Trims the text fields and cuts them to the lengths the edit form allows (name and surname
     * 40, about 160, birthday 10).
     */
    public final Profile sanitized() {
        // nick, avatar, updatedAt and friends pass through unchanged, and a new Profile is built
        // on every call even when nothing needs cutting.
        return new Profile(this.nick, clip(this.displayName, 40), clip(this.surname, 40), clip(this.about, 160),
                clip(this.birthday, 10), this.avatar, this.updatedAt, this.friends);
    }

    private static String clip(String text, int max) {
        // Trims before measuring, so surrounding spaces don't count: clip("  abcdef  ", 4) trims
        // to "abcdef" (6 chars) and returns "abcd". Lengths are counted in Java chars.
        String trimmed = text.trim();
        return trimmed.length() <= max ? trimmed : trimmed.substring(0, max);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Profile)) {
            return false;
        }
        Profile profile = (Profile) other;
        // Compares all eight fields, updatedAt and friends included, so the same text with a
        // different updatedAt is unequal.
        return Intrinsics.areEqual(this.nick, profile.nick) && Intrinsics.areEqual(this.displayName, profile.displayName)
                && Intrinsics.areEqual(this.surname, profile.surname) && Intrinsics.areEqual(this.about, profile.about)
                && Intrinsics.areEqual(this.birthday, profile.birthday) && Intrinsics.areEqual(this.avatar, profile.avatar)
                && this.updatedAt == profile.updatedAt && this.friends == profile.friends;
    }

    @Override
    public final int hashCode() {
        // Built over the same eight fields as equals(), with a null avatar hashing to 0.
        int result = this.nick.hashCode();
        result = result * 31 + this.displayName.hashCode();
        result = result * 31 + this.surname.hashCode();
        result = result * 31 + this.about.hashCode();
        result = result * 31 + this.birthday.hashCode();
        result = result * 31 + (this.avatar == null ? 0 : this.avatar.hashCode());
        result = result * 31 + Long.hashCode(this.updatedAt);
        return result * 31 + Integer.hashCode(this.friends);
    }

    @Override
    public final String toString() {
        return "Profile(nick=" + this.nick + ", displayName=" + this.displayName + ", surname=" + this.surname
                + ", about=" + this.about + ", birthday=" + this.birthday + ", avatar=" + this.avatar
                + ", updatedAt=" + this.updatedAt + ", friends=" + this.friends + ")";
    }

    public static final class $serializer implements GeneratedSerializer<Profile> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The element order fixes the indices used below and the bits of seen.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.velrotix.klich.common.model.Profile", INSTANCE, 8);
            // Every element is optional, so a missing field never fails decoding and the seen
            // constructor has nothing to check.
            desc.addElement("nick", true);
            desc.addElement("displayName", true);
            desc.addElement("surname", true);
            desc.addElement("about", true);
            desc.addElement("birthday", true);
            desc.addElement("avatar", true);
            desc.addElement("updatedAt", true);
            desc.addElement("friends", true);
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
            StringSerializer string = StringSerializer.INSTANCE;
            // Order must follow the descriptor: five strings, the nullable MediaRef serializer for
            // avatar, then long and int.
            return new KSerializer[]{string, string, string, string, string,
                    BuiltinSerializersKt.getNullable(MediaRef.$serializer.INSTANCE), LongSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Profile deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // seen gains bit 1 << index for each field read and is handed to the seen constructor,
            // which defaults every field whose bit is missing.
            int seen = 0;
            String nick = null;
            String displayName = null;
            String surname = null;
            String about = null;
            String birthday = null;
            MediaRef avatar = null;
            long updatedAt = 0L;
            int friends = 0;
            boolean reading = true;
            while (reading) {
                // Fields come in input order; -1 ends the loop, and an index outside 0..7 throws
                // UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        nick = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        displayName = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        surname = input.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        about = input.decodeStringElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        birthday = input.decodeStringElement(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        // An explicit null avatar still sets bit 32; as null is also the default,
                        // it ends the same as an absent avatar.
                        avatar = (MediaRef) input.decodeNullableSerializableElement(desc, 5, MediaRef.$serializer.INSTANCE, avatar);
                        seen |= 32;
                        break;
                    case 6:
                        updatedAt = input.decodeLongElement(desc, 6);
                        seen |= 64;
                        break;
                    case 7:
                        friends = input.decodeIntElement(desc, 7);
                        seen |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The local values of fields not seen are ignored by the seen constructor.
            return new Profile(seen, nick, displayName, surname, about, birthday, avatar, updatedAt, friends);
        }

        @Override
        public final void serialize(Encoder encoder, Profile value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Each field is written only when it differs from its default or defaults are asked for.
            if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.nick, "")) {
                output.encodeStringElement(desc, 0, value.nick);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.displayName, "")) {
                output.encodeStringElement(desc, 1, value.displayName);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.surname, "")) {
                output.encodeStringElement(desc, 2, value.surname);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(value.about, "")) {
                output.encodeStringElement(desc, 3, value.about);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(value.birthday, "")) {
                output.encodeStringElement(desc, 4, value.birthday);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.avatar != null) {
                output.encodeNullableSerializableElement(desc, 5, MediaRef.$serializer.INSTANCE, value.avatar);
            }
            // A profile with updatedAt 0 and 0 friends writes neither element, and deserialize()
            // gives both 0 again.
            if (output.shouldEncodeElementDefault(desc, 6) || value.updatedAt != 0L) {
                output.encodeLongElement(desc, 6, value.updatedAt);
            }
            if (output.shouldEncodeElementDefault(desc, 7) || value.friends != 0) {
                output.encodeIntElement(desc, 7, value.friends);
            }
            output.endStructure(desc);
        }
    }
}
