/*
 * Models a signed pack of media items owned by one account, together with its
 * kotlinx.serialization serializer. signingPayload builds a newline-joined canonical text of id,
 * owner, title, kind, ts and a string form of items. StickerPackFactory.createPack signs that text
 * with the vault key and stores the base64 signature in sig. verify later checks that the SHA-256
 * hex of the decoded ownerPub equals owner and that sig verifies over the same payload. The
 * deserialization constructor requires every field except sig, which defaults to an empty string.
 */
package com.velrotix.klich.stickers;

import crypto.CryptoUtils;

import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.Result;
import kotlin.text.Regex;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.media.MediaFilter;

import app.vault.Codecs;

import z4.O_2;

/**
 * Подписанный набор медиа одного владельца. [owner] должен совпадать с хешем
 * [ownerPub], [sig] — подпись [signingPayload] ключом владельца.
 *
 * [ts] — момент (unix ms) сборки пака.
 */
public final class StickerPack {
	/**
	 * Acts as the companion: its serializer() returns $serializer.INSTANCE, and the same class
	 * hosts the static createPack and parsePackRef helpers.
	 */
	public static final StickerPackFactory Companion = new StickerPackFactory();
	/** Сериализаторы полей по индексам; заданы только для kind (4) и items (5). */
	public static final KSerializer[] CHILD_SERIALIZERS = {null, null, null, null, MediaFilter.Companion.serializer(),
			new ArrayListSerializer(PackItem.$serializer.INSTANCE), null, null};
	/** Паттерн пак-id (≥ 32 бит, hex). */
	public static final Regex ID_PATTERN = new Regex("^[0-9a-f]{8,32}$");

	public final String id;
	public final String owner;
	public final String ownerPub;
	public final String title;
	public final MediaFilter kind;
	public final List<PackItem> items;
	public final long ts;
	public final String sig;

	/** Конструктор десериализации: [seen] — битовая маска прочитанных полей. */
	public StickerPack(int seen, String id, String owner, String ownerPub, String title, MediaFilter kind, List items,
			long ts, String sig) {
		// 0x7f covers the bits for id, owner, ownerPub, title, kind, items and ts. For example,
		// seen = 0xbf (ts missing) masks to 0x3f and fails, while 0x7f passes with sig defaulted.
		// The throw null keeps the constructor from completing on this path.
		if (127 != (seen & 0x7f)) {
			O_2.f(seen, 127, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.id = id;
		this.owner = owner;
		this.ownerPub = ownerPub;
		this.title = title;
		this.kind = kind;
		this.items = items;
		this.ts = ts;
		// Bit 0x80 marks sig as read; an absent sig becomes the same empty string createPack uses
		// before signing.
		if ((seen & 0x80) == 0) {
			this.sig = "";
		} else {
			this.sig = sig;
		}
	}

	/**
	 * Stores the arguments as given, without checks. createPack calls it twice: first with an
	 * empty sig to compute the payload, then again with the base64 signature.
	 */
	public StickerPack(
			String id,
			String owner,
			String ownerPub,
			String title,
			MediaFilter kind,
			List<PackItem> items,
			long ts,
			String sig) {
		this.id = id;
		this.owner = owner;
		this.ownerPub = ownerPub;
		this.title = title;
		this.kind = kind;
		this.items = items;
		this.ts = ts;
		this.sig = sig;
	}

	/**
	 * Каноническое содержимое пака для подписи; ownerPub и sig в него не входят.
	 */
	public String signingPayload() {
		// Because the items text is part of the signed bytes, any change in how items or PackItem
		// fields turn into this string changes the payload, so signatures made over the old form
		// no longer match.
		final String canon = D2.a.a.c(V0.a.O(PackItem.Companion.serializer()), items);
		return "pack/v1\n" + id + "\n" + owner + "\n" + title + "\n" + kind + "\n" + ts + "\n" + canon;
	}

	/**
	 * Истина, если owner совпадает с хешем ownerPub и sig — верная подпись ownerPub
	 * над [signingPayload]. При любой ошибке — false.
	 */
	public boolean verify() {
		Object result;
		try {
			// Any exception thrown while decoding ownerPub or sig, or while verifying, goes to the
			// catch below instead of propagating.
			final byte[] pub = Codecs.fromBase64(ownerPub);
			boolean ok;
			// owner must equal the SHA-256 hex of the key bytes exactly, via String.equals, so
			// letter case matters; on a mismatch the signature is never checked.
			if (CryptoUtils.sha256Hex(new byte[][]{pub}).equals(owner)) {
				final byte[] payload = signingPayload().getBytes(StandardCharsets.UTF_8);
				ok = CryptoUtils.verifySignature(pub, payload, Codecs.fromBase64(sig));
			} else {
				ok = false;
			}
			result = ok;
		} catch (Throwable e) {
			result = z.c_2.j(e);
		}
		// A result that is a Result.Failure maps to false; any other result is cast and returned
		// as the Boolean.
		return (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) return true;
		if (!(other instanceof StickerPack)) return false;
		final StickerPack o = (StickerPack) other;
		if (!id.equals(o.id)) return false;
		if (!owner.equals(o.owner)) return false;
		if (!ownerPub.equals(o.ownerPub)) return false;
		if (!title.equals(o.title)) return false;
		if (kind != o.kind) return false;
		if (!items.equals(o.items)) return false;
		if (ts != o.ts) return false;
		if (!sig.equals(o.sig)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Hashes the same eight fields that equals compares, in declaration order.
		int r = id.hashCode();
		r = r * 31 + owner.hashCode();
		r = r * 31 + ownerPub.hashCode();
		r = r * 31 + title.hashCode();
		r = r * 31 + kind.hashCode();
		r = r * 31 + items.hashCode();
		r = r * 31 + Long.hashCode(ts);
		r = r * 31 + sig.hashCode();
		return r;
	}

	@Override
	public String toString() {
		return "StickerPack(id=" + id + ", owner=" + owner + ", ownerPub=" + ownerPub +
				", title=" + title + ", kind=" + kind + ", items=" + items +
				", ts=" + ts + ", sig=" + sig + ")";
	}

	@N3.c_2
	public static final class $serializer implements GeneratedSerializer {
		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor descriptor;

		static {
			PluginGeneratedSerialDescriptor serialDescriptor =
					new PluginGeneratedSerialDescriptor("com.velrotix.klich.stickers.StickerPack", INSTANCE, 8);
			// Indices 0 to 7 fix the case labels in deserialize, the mask bits 1 to 0x80, the
			// CHILD_SERIALIZERS slots and the childSerializers order; only sig is optional.
			serialDescriptor.addElement("id", false);
			serialDescriptor.addElement("owner", false);
			serialDescriptor.addElement("ownerPub", false);
			serialDescriptor.addElement("title", false);
			serialDescriptor.addElement("kind", false);
			serialDescriptor.addElement("items", false);
			serialDescriptor.addElement("ts", false);
			serialDescriptor.addElement("sig", true);
			descriptor = serialDescriptor;
		}

		@Override
		public final StickerPack deserialize(Decoder decoder) {
			SerialDescriptor descriptor = $serializer.descriptor;
			y4.a composite = new y4.a(decoder.beginStructure(descriptor));
			// kind and items use the shared serializers in slots 4 and 5; the null slots are never
			// read, because the other fields use string or long element decoders.
			KSerializer[] childSerializers = StickerPack.CHILD_SERIALIZERS;
			int seen = 0;
			String id = null;
			String owner = null;
			String ownerPub = null;
			String title = null;
			MediaFilter kind = null;
			List items = null;
			String sig = null;
			// ts starts at 0, but a missing ts fails the mask check in the constructor, so this 0
			// is never kept silently.
			long ts = 0L;
			boolean reading = true;
			while (reading) {
				// Elements may arrive in any order; -1 ends the loop, and an index above 7 raises
				// UnknownFieldException.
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
						owner = composite.decodeStringElement(descriptor, 1);
						seen |= 2;
						continue;
					case 2:
						ownerPub = composite.decodeStringElement(descriptor, 2);
						seen |= 4;
						continue;
					case 3:
						title = composite.decodeStringElement(descriptor, 3);
						seen |= 8;
						continue;
					case 4:
						kind = (MediaFilter) composite.decodeSerializableElement(descriptor, 4, childSerializers[4], kind);
						seen |= 0x10;
						continue;
					case 5:
						items = (List) composite.decodeSerializableElement(descriptor, 5, childSerializers[5], items);
						seen |= 0x20;
						continue;
					case 6:
						ts = composite.decodeLongElement(descriptor, 6);
						seen |= 0x40;
						continue;
					case 7:
						sig = composite.decodeStringElement(descriptor, 7);
						seen |= 0x80;
						continue;
					default:
						throw new UnknownFieldException(index);
				}
			}
			composite.endStructure(descriptor);
			// Missing required elements are detected by the mask check in the constructor.
			return new StickerPack(seen, id, owner, ownerPub, title, kind, items, ts, sig);
		}

		/**
		 * Writes the seven required elements unconditionally in index order; only sig may be
		 * skipped.
		 */
		public final void serialize(Encoder encoder, StickerPack value) {
			SerialDescriptor descriptor = $serializer.descriptor;
			B4.F_2 composite = new B4.F_2(encoder.beginStructure(descriptor));
			composite.encodeStringElement(descriptor, 0, value.id);
			composite.encodeStringElement(descriptor, 1, value.owner);
			composite.encodeStringElement(descriptor, 2, value.ownerPub);
			composite.encodeStringElement(descriptor, 3, value.title);
			KSerializer[] childSerializers = StickerPack.CHILD_SERIALIZERS;
			composite.encodeSerializableElement(descriptor, 4, childSerializers[4], value.kind);
			composite.encodeSerializableElement(descriptor, 5, childSerializers[5], value.items);
			composite.encodeLongElement(descriptor, 6, value.ts);
			boolean encodeDefault = composite.A(descriptor);
			String sig = value.sig;
			// sig пишется, только если не пустой (или формат требует значения по умолчанию)
			if (encodeDefault || !"".equals(sig)) {
				composite.encodeStringElement(descriptor, 7, sig);
			}
			composite.endStructure(descriptor);
		}

		@Override
		public void serialize(Encoder encoder, Object o) {
			serialize(encoder, (StickerPack) o);
		}

		private $serializer() {}

		@Override
		public final KSerializer[] childSerializers() {
			// Reuses slots 4 and 5 so that kind and items use the same serializer instances as
			// deserialize and serialize.
			KSerializer[] childSerializers = StickerPack.CHILD_SERIALIZERS;
			KSerializer kindSerializer = childSerializers[4];
			KSerializer itemsSerializer = childSerializers[5];
			KSerializer[] serializers = new KSerializer[8];
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			serializers[0] = stringSerializer;
			serializers[1] = stringSerializer;
			serializers[2] = stringSerializer;
			serializers[3] = stringSerializer;
			serializers[4] = kindSerializer;
			serializers[5] = itemsSerializer;
			serializers[6] = LongSerializer.INSTANCE;
			serializers[7] = stringSerializer;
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
