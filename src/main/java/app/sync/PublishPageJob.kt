/*
 * Publishes a page: the handle is normalized and checked, the photo picked, and a page built from
 * identity plus existing's id and comments setting is sent to the node with a 12-second timeout. A
 * missing or refused ack raises an error.
 */
package app.sync

import app.i18n.tr
import com.velrotix.klich.common.model.MediaRef
import com.velrotix.klich.common.model.Page
import com.velrotix.klich.common.model.PageFactory
import com.velrotix.klich.net.proto.Frame
import com.velrotix.klich.common.model.createPage
import com.velrotix.klich.net.proto.`Frame$SocialAck` as SocialAck

internal suspend fun ClientSession.publishPageJob(
    name: String,
    avatar: ByteArray?,
    desc: String,
    about: String,
    existing: Page,
) {
    val cleanName = PageFactory.normalizeHandle(name)
    // An empty handle passes; any other must match Page.handlePattern, or require throws with the
    // translated message.
    require(cleanName.isEmpty() || Page.handlePattern.matches(cleanName)) {
        tr("Ник страницы: 3–24 символа, латиница, цифры и _")
    }
    // No new avatar keeps the old one; an empty one removes it.
    val photo: MediaRef? = when {
        avatar == null -> existing.photo
        avatar.isEmpty() -> null
        else -> uploadAvatar(avatar)
    }
    val pg = createPage(
        identity,
        desc, about, cleanName,
        existing.id, existing.commentsOff, photo,
    )
    // Any reply that is not a SocialAck, null included, counts as no connection.
    val resp = transport.request(PagePubMapper(pg, 0) as (String) -> Frame, 12_000L) as? SocialAck
        ?: error(tr("Нет связи с узлом"))
    if (!resp.ok) error(resp.reason ?: tr("Не получилось"))
}
