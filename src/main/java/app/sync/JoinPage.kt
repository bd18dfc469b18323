package app.sync

import app.i18n.Messages
import com.velrotix.klich.net.proto.Frame

/**
 * Subscribes to or leaves a public page on the node.
 *
 * @param pageId   The page's unique identifier.
 * @param join     `true` to subscribe, `false` to unsubscribe.
 * @throws IllegalStateException on network failure or node rejection.
 */
suspend fun ClientSession.joinPage(
    pageId: String,
    join: Boolean
) {
    // For any other id, the page must appear in this account's searchPages result, or the call
    // throws before sending.
    val tx: Any? = if (pageId != identity.getAccountInfo().peerId)
        transport.request(
            ChainProbeSteward(
                this, searchPages(identity.getAccountInfo().peerId)
                    ?.firstOrNull { it.id == pageId }
                    ?: throw IllegalStateException(Messages.localize("Нет связи с узлом")),
                join
            ),
            timeoutMs = 12_000
        )
    else {
        // For the own id, missing posts or meta give an empty handle, which is still sent as kind
        // 2.
        val handle = fetchPosts(pageId, Long.MAX_VALUE)?.meta?.about ?: ""
        transport.request(
            PublishFactory(
                this, handle,
                join,
                2
            ) as (String) -> Frame,
            timeoutMs = 12_000
        )
    }
    // Any reply that is not a SocialAck is reported as no connection.
    val keep = tx as? com.velrotix.klich.net.proto.`Frame$SocialAck`
        ?: throw IllegalStateException(Messages.localize("Нет связи с узлом"))
    if (!keep.ok) throw IllegalStateException(keep.reason ?: Messages.localize("Не сохранилось"))
}
