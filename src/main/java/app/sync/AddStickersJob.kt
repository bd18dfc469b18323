/*
 * Checks ownership and the size limit, imports each file into the pack's kind, then builds a new
 * signed pack with the same id and returns what awaitStickerAck gives back.
 */
package app.sync

import app.i18n.tr
import com.velrotix.klich.stickers.StickerPack
import com.velrotix.klich.stickers.StickerPackFactory

/** Добавляет файлы в свой набор стикеров и заново подписывает набор. */
suspend fun ClientSession.addStickers(
    pack: StickerPack,
    files: List<MediaBlob>,
): StickerPack {
    require(pack.owner == identity.accountInfo.peerId) { tr("Менять можно только свой набор") }
    // The limit counts existing plus new items, so 115 + 6 = 121 fails before anything is
    // imported.
    require(pack.items.size + files.size <= 120) {
        tr("В наборе не больше {0} стикеров", 120)
    }
    val added = files.map { importStickerPack(pack.kind, it) }
    val pack2 = StickerPackFactory.createPack(
        identity,
        pack.title,
        pack.kind,
        pack.items + added,
        pack.id,
    )
    return awaitStickerAck(pack2)
}
