package app.chat.ui2

import app.chat.ui.createInviteInfo
import app.sync.ClientSession
import com.velrotix.klich.data.model.Contact
import social.ChatStack

suspend fun contactKeyExchangeJob(session: ClientSession, contact: Contact, resultState: ChatStack) {
    val peerId = contact.peerId
    // The accept step (acceptContact, on the default dispatcher) must finish before the invite info
    // is built, so the title follows the exchange.
    session.acceptContact(peerId)
    resultState.handler.value = createInviteInfo(
        session = session,
        nick = contact.nick,
        peerId = peerId,
        sigPub = contact.sigPub,
        title = StringResources.format(
            "Вы и @{0}\nобменялись ключами",
            contact.nick
        )
    )
}
