package app.chat.ui2

import app.chat.ui.createInviteInfo
import app.sync.AcceptContactContinuation
import app.sync.ClientSession
import com.velrotix.klich.data.model.Contact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import social.ChatStack

suspend fun contactKeyExchangeJob(session: ClientSession, contact: Contact, resultState: ChatStack) {
    val peerId = contact.peerId
    // The accept step runs on the default dispatcher and must finish before the invite info is
    // built, so the title follows the exchange.
    withContext(Dispatchers.Default) {
        AcceptContactContinuation(session, peerId = peerId)
    }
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
