package app.sync

import com.velrotix.klich.common.model.ContactCard
import com.velrotix.klich.data.model.Contact
import kotlinx.coroutines.withContext
import model.ContactStatus

/** Добавляет контакт по карточке и отправляет ему запрос; подписанная карточка
 *  принимается только с верной подписью. */
suspend fun ClientSession.sendContactRequest(card: ContactCard): Contact {
    val peerId = card.peerId
    require(peerId != identity.accountInfo.id) { tr("Это вы") }
    require(card.sig.isEmpty() || card.verifySignature()) { tr("Подпись карточки неверна") }
    val existing = contacts.find(peerId)
    when (existing?.status) {
        ContactStatus.ACCEPTED -> return existing
        ContactStatus.PENDING_IN ->
            return withContext(m4.K_2.a) { acceptContact(peerId) }
        else -> Unit
    }
    val added = Contact(
        peerId,
        card.nick,
        card.sigPub,
        card.encPub,
        ContactStatus.PENDING_OUT,
        currentTimeMillis,
        card.nodes,
    )
    contacts.save(added)
    sendChat(added, "contact_req", contactCard = identity.contactCard)
    syncContacts(added)
    return added
}
