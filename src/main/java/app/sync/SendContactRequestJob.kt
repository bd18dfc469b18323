/*
 * Rejects the user's own card and cards with a non-empty but invalid signature. It then returns an
 * already accepted contact, accepts an incoming request, or saves a new outgoing contact and
 * messages and syncs it.
 */
package app.sync

import com.velrotix.klich.common.model.ContactCard
import com.velrotix.klich.data.model.Contact
import app.i18n.tr
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.velrotix.klich.data.model.ContactStatus

/** Добавляет контакт по карточке и отправляет ему запрос; подписанная карточка
 *  принимается только с верной подписью. */
suspend fun ClientSession.sendContactRequest(card: ContactCard): Contact {
    val peerId = card.peerId
    require(peerId != identity.accountInfo.peerId) { tr("Это вы") }
    // An unsigned card, with an empty sig, skips verification.
    require(card.sig.isEmpty() || card.verifySignature()) { tr("Подпись карточки неверна") }
    val existing = contacts.find(peerId)
    // If there is no existing contact or it has any other status, including PENDING_OUT, the code
    // falls through and creates a fresh PENDING_OUT contact.
    when (existing?.status) {
        ContactStatus.ACCEPTED -> return existing
        ContactStatus.PENDING_IN ->
            return withContext(Dispatchers.Default) { acceptContact(peerId) }
        else -> Unit
    }
    val added = Contact(
        peerId,
        card.nick,
        card.sigPub,
        card.encPub,
        ContactStatus.PENDING_OUT,
        System.currentTimeMillis(),
        card.nodes,
    )
    contacts.save(added)
    sendChatMessage(added, "contact_req", card = identity.getContactCard())
    syncContacts(added)
    return added
}
