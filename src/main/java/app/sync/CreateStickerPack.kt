package app.sync

import app.media.MediaFilter
import app.i18n.Messages
import app.vault.Codecs
import com.velrotix.klich.stickers.StickerPack
import com.velrotix.klich.stickers.StickerPackFactory
import crypto.CryptoUtils

/**
 * Creates and publishes a new sticker pack.
 *
 * At most the first 120 stickers are prepared with [ctx]; the resulting pack is
 * handed to [awaitStickerAck].
 *
 * @param title       Pack title (must not be blank).
 * @param packs       Stickers to include.
 * @throws IllegalArgumentException if title is blank or no sticker is given.
 */
suspend fun ClientSession.createStickerPack(
    title: String,
    packs: List<MediaBlob>,
    ctx: MediaFilter
): StickerPack {
    // Both checks run before any sticker is prepared.
    if (title.isBlank())
        throw IllegalArgumentException(Messages.localize("Нужно название"))
    if (packs.isEmpty())
        throw IllegalArgumentException(Messages.localize("Добавьте хотя бы один стикер"))
    // Drafts beyond the 120th are dropped silently, not rejected.
    val stickers = packs.take(120).map { importStickerPack(ctx, it) }
    // The pack id comes from 12 random bytes, hex-encoded.
    val pack = StickerPackFactory.createPack(
        identity, title, ctx, stickers, Codecs.toHex(CryptoUtils.randomBytes(12))
    )
    return awaitStickerAck(pack)
}
