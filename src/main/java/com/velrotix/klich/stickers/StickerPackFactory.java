package com.velrotix.klich.stickers;

import j4.n_2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import kotlinx.serialization.KSerializer;

import app.media.MediaFilter;

import app.vault.Codecs;
import app.vault.Vault;

public final class StickerPackFactory {

	/**
	 * Собирает пак владельца [me] с нормализованным названием и текущим временем
	 * и подписывает его ключом владельца.
	 */
	public static StickerPack createPack(final Vault me, final String title, final MediaFilter kind,
			final List<PackItem> items, final String id) {
		// verify() passes only if the account id equals sha256Hex of this public key.
		final StickerPack sk = new StickerPack(
				id,
				me.getAccountInfo().peerId,
				Codecs.toBase64(me.getAccountInfo().publicKey),
				n_2.z1(64, n_2.A1(title).toString()),
				kind,
				items,
				System.currentTimeMillis(),
				""
		);
		// Подписывается пак с пустым sig; подпись кладётся в копию с теми же полями.
		final byte[] signature = me.sign(sk.signingPayload().getBytes(StandardCharsets.UTF_8));
		// The copy reuses sk.ts and every other field, so its payload matches the one just signed.
		return new StickerPack(
				sk.id, sk.owner, sk.ownerPub, sk.title, sk.kind, sk.items, sk.ts,
				Codecs.toBase64(signature)
		);
	}

	/**
	 * Разбирает ссылку вида pk/<id>/<id>: обе части должны подходить под
	 * {@link StickerPack#ID_PATTERN}. Иначе null.
	 */
	public static Pair parsePackRef(final String text) {
		if (text == null || !text.startsWith("pk/")) return null;
		final List<String> parts = n_2.r1(
				n_2.n1(text, "pk/"),
				new char[]{'/'}, 0, 6
		);
		// The text must split into exactly two parts, each matching ID_PATTERN (8 to 32 lowercase
		// hex chars). Otherwise the result is null.
		if (parts.size() != 2) return null;
		for (final String p : parts) {
			if (!StickerPack.ID_PATTERN.matches(p)) return null;
		}
		return new Pair(parts.get(0), parts.get(1));
	}

	public final KSerializer serializer() {
		return StickerPack.$serializer.INSTANCE;
	}
}
