/*
 * Holds one pack entry (an id, a MediaRef and an emoji string) as an immutable value, together
 * with a kotlinx.serialization serializer for it. $serializer.deserialize reads elements in any
 * order and records each one in a bit mask. It passes that mask to the mask-checking constructor,
 * which rejects input lacking id or media and fills an absent emoji with an empty string.
 * serialize writes the fields back in index order and skips an empty emoji unless composite.A
 * returns true.
 */
package com.velrotix.klich.stickers;

import N3.c_2;

import com.velrotix.klich.common.model.MediaRef;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import z4.O_2;

/**
 * Один элемент пака.
 * [emoji] по умолчанию пустой.
 */
public final class PackItem {
	/**
	 * Gives access to the serializer: PackItemCompanion.serializer() returns $serializer.INSTANCE,
	 * the object StickerPack.signingPayload passes on when it builds the items text.
	 */
	public static final PackItemCompanion Companion = new PackItemCompanion();

	public final String id;
	public final MediaRef media;
	public final String emoji;

	/** Конструктор десериализации: [seen] — битовая маска прочитанных полей. */
	public PackItem(int seen, String id, MediaRef media, String emoji) {
		// Bits 1 (id) and 2 (media) are required. For example, seen = 5 gives 5 & 3 = 1, so
		// construction fails, while seen = 3 or 7 passes. The throw null means the constructor
		// never completes on this path, even if the call before it returns.
		if (3 != (seen & 3)) {
			O_2.f(seen, 3, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.id = id;
		this.media = media;
		// Bit 4 marks emoji as read; without it the field takes the same empty default as the
		// two-argument constructor, so items built either way compare equal.
		if ((seen & 4) == 0) {
			this.emoji = "";
		} else {
			this.emoji = emoji;
		}
	}

	/**
	 * Builds an item in code with an empty emoji; such an item is serialized without an emoji
	 * element unless composite.A returns true.
	 */
	public PackItem(String id, MediaRef media) {
		this.id = id;
		this.media = media;
		this.emoji = "";
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) return true;
		if (!(other instanceof PackItem)) return false;
		final PackItem o = (PackItem) other;
		if (!id.equals(o.id)) return false;
		if (!media.equals(o.media)) return false;
		if (!emoji.equals(o.emoji)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Combines the same three fields that equals compares, so equal items always hash equally.
		int r = id.hashCode();
		r = r * 31 + media.hashCode();
		r = r * 31 + emoji.hashCode();
		return r;
	}

	@Override
	public String toString() {
		return "PackItem(id=" + id + ", media=" + media + ", emoji=" + emoji + ")";
	}

	@c_2
	public static final class $serializer implements GeneratedSerializer {
		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor descriptor;

		static {
			PluginGeneratedSerialDescriptor serialDescriptor =
					new PluginGeneratedSerialDescriptor("com.velrotix.klich.stickers.PackItem", INSTANCE, 3);
			// Element indices 0, 1 and 2 here must match the case labels in deserialize, the mask
			// bits 1, 2 and 4, and the order in childSerializers; only emoji is optional, matching
			// its empty default.
			serialDescriptor.addElement("id", false);
			serialDescriptor.addElement("media", false);
			serialDescriptor.addElement("emoji", true);
			descriptor = serialDescriptor;
		}

		@Override
		public final PackItem deserialize(Decoder decoder) {
			SerialDescriptor descriptor = $serializer.descriptor;
			y4.a composite = new y4.a(decoder.beginStructure(descriptor));
			String id = null;
			boolean reading = true;
			int seen = 0;
			MediaRef media = null;
			String emoji = null;
			while (reading) {
				// -1 is the decoder's end-of-structure signal, and any index above 2 raises
				// UnknownFieldException. A repeated element overwrites the earlier value and sets
				// the same bit again.
				int index = composite.decodeElementIndex(descriptor);
				switch (index) {
					case -1:
						reading = false;
						continue;
					case 0:
						id = composite.decodeStringElement(descriptor, 0);
						seen |= 1;
						continue;
					case 1:
						// The media decoded so far, or null, is passed as the previous value to
						// the element decoder.
						media = (MediaRef) composite.decodeSerializableElement(descriptor, 1,
								MediaRef.$serializer.INSTANCE, media);
						seen |= 2;
						continue;
					case 2:
						emoji = composite.decodeStringElement(descriptor, 2);
						seen |= 4;
						continue;
					default:
						throw new UnknownFieldException(index);
				}
			}
			composite.endStructure(descriptor);
			// Null fields left by missing elements are caught by the mask check in the
			// constructor, not here.
			return new PackItem(seen, id, media, emoji);
		}

		public final void serialize(Encoder encoder, PackItem value) {
			SerialDescriptor descriptor = $serializer.descriptor;
			B4.F_2 composite = new B4.F_2(encoder.beginStructure(descriptor));
			composite.encodeStringElement(descriptor, 0, value.id);
			composite.encodeSerializableElement(descriptor, 1, MediaRef.$serializer.INSTANCE, value.media);
			boolean encodeDefault = composite.A(descriptor);
			String emoji = value.emoji;
			// emoji пишется, только если не равен значению по умолчанию (или формат требует значения по умолчанию)
			if (encodeDefault || !"".equals(emoji)) {
				composite.encodeStringElement(descriptor, 2, emoji);
			}
			composite.endStructure(descriptor);
		}

		@Override
		public void serialize(Encoder encoder, Object o) {
			serialize(encoder, (PackItem) o);
		}

		private $serializer() {}

		@Override
		public final KSerializer[] childSerializers() {
			KSerializer[] serializers = new KSerializer[3];
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			serializers[0] = stringSerializer;
			serializers[1] = MediaRef.$serializer.INSTANCE;
			serializers[2] = stringSerializer;
			return serializers;
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return O_2.b;
		}
	}
}
