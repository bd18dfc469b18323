/*
 * Asks a node for a page with a 30-second timeout. The page is accepted only if the reply is an
 * ImportPicked frame marked ok whose page signature verifies; it is then recorded in the store and
 * returned.
 */
package app.sync

import app.i18n.localized
import com.velrotix.klich.common.model.Page
import com.velrotix.klich.net.proto.Frame

/** Запрашивает страницу у узла; принимает её только при подтверждении и верной подписи. */
internal suspend fun ClientSession.fetchPage(nodeId: String, nodeUrl: String): Page {
    val resp = transport
        .request(
            FrameBuilder(3, nodeId, nodeUrl) as (String) -> Frame,
            30_000,
        )
    val picked = resp as? com.velrotix.klich.net.proto.`Frame$ImportPicked`
        ?: throw IllegalStateException(localized("Нет связи с узлом"))
    // A null page, ok false or a bad signature all end in the throw below, with the node's reason
    // if it gave one.
    val page = picked.page?.takeIf { picked.ok && it.verifySignature() }
    if (page != null) {
        separate(page.id)
        store.update(StorePickedPage(nodeId, nodeUrl, page, 0))
        return page
    }
    throw IllegalStateException(picked.reason ?: localized("Не получилось"))
}
