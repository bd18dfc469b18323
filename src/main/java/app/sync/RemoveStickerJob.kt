/*
 * Rebuilds the caller's own pack without the given item under the same id, then waits for the
 * acknowledgement and discards its result.
 */
package app.sync

import app.i18n.tr
import com.velrotix.klich.stickers.StickerPack
import com.velrotix.klich.stickers.StickerPackFactory

/** Удаляет один стикер; последний удалить нельзя. */
suspend fun ClientSession.removeSticker(
    pack: StickerPack,
    itemId: String,
) {
    require(pack.owner == identity.accountInfo.peerId) { tr("Менять можно только свой набор") }
    // Drops every item with that id; if none match, the unchanged pack is still rebuilt and sent.
    val items = pack.items.filter { it.id != itemId }
    require(items.isNotEmpty()) { tr("В наборе должен остаться хотя бы один стикер") }
    val pack2 = StickerPackFactory.createPack(
        identity,
        pack.title,
        pack.kind,
        items,
        pack.id,
    )
    awaitStickerAck(pack2)
}
