package app.sync

import app.i18n.Messages
import app.text.StringResources
import app.vault.Codecs
import com.velrotix.klich.common.model.Page
import com.velrotix.klich.common.model.PageFactory
import com.velrotix.klich.common.model.createPage
import com.velrotix.klich.net.proto.Frame
import crypto.CryptoUtils
import profanity.ProfanityFilter

/**
 * Registers a new public page on the node.
 *
 * @param title     Display title (must not be blank).
 * @param handleRaw Desired @handle; normalised before use.
 * @param about     Description.
 * @param avatar    Optional raw avatar bytes.
 * @throws IllegalArgumentException if title is blank, handle pattern is wrong,
 *   the handle is taken, or the cap for this identity is reached.
 * @throws IllegalStateException    on profanity, network failure, or node rejection.
 */
suspend fun ClientSession.createPage(
    title: String,
    handleRaw: String,
    about: String,
    avatar: ByteArray?
): Page {
    if (title.isBlank())
        throw IllegalArgumentException(Messages.localize("Назовите страницу"))
    // The pattern and the taken-check both use the normalised handle, not handleRaw.
    val handle = PageFactory.normalizeHandle(handleRaw)
    if (!handle.matches(Page.handlePattern))
        throw IllegalArgumentException(Messages.localize("Ник страницы: 3–24 символа, латиница, цифры и _"))
    if (ledger.findName(handle) != null)
        throw IllegalArgumentException(StringResources.format("@{0} уже занят", handle))
    // A null search result counts as zero existing pages.
    val mine = searchPages(identity.getAccountInfo().peerId) ?: emptyList()
    val cap = 3
    // With cap 3, an identity that already has three pages is refused a fourth.
    if (mine.size >= cap)
        throw IllegalArgumentException(StringResources.format("Не больше {0} страниц", cap))
    // Title, about and handle are checked as one newline-joined text.
    ProfanityFilter.check("$title\n$about\n$handle")
        .takeIf { !it.ok }
        ?.let { throw IllegalStateException(it.describe()) }
    // An empty array counts as no avatar. The upload happens only after every local check has
    // passed.
    val avatarRef = avatar?.takeIf { it.isNotEmpty() }?.let { uploadAvatar(it) }
    val page = createPage(
        identity, title, about, handle,
        Codecs.toHex(CryptoUtils.randomBytes(12)), hidden = false, avatar = avatarRef
    )
    // Any reply that is not a SocialAck, including null, is reported as no connection.
    val ack = transport.request(PagePubMapper(page, 0) as (String) -> Frame, timeoutMs = 12_000)
        as? com.velrotix.klich.net.proto.`Frame$SocialAck`
        ?: throw IllegalStateException(Messages.localize("Нет связи с узлом"))
    if (!ack.ok)
        throw IllegalStateException(ack.reason ?: Messages.localize("Не получилось"))
    // This runs only after the node has accepted the page.
    separate(page.id)
    return page
}
