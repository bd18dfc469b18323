/*
 * Sends a contact request for the card on the IO dispatcher, then stores in the chat stack invite
 * info built from the card's nick, peer id and signing key. The send has no catch, so a failure
 * skips the invite step and propagates to the caller.
 */
package app.chat.ui2

import app.chat.ui.createInviteInfo
import app.resources.StringResources
import app.sync.ClientSession
import app.sync.sendContactRequest
import com.velrotix.klich.common.model.ContactCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import social.ChatStack

internal class ContactCardSendTask(
    private val api: ClientSession,
    private val card: ContactCard,
    private val sink: ChatStack,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        withContext(Dispatchers.IO) {
            api.sendContactRequest(card)
        }
        // This runs on the caller's context after withContext returns. The card's nick fills {0}
        // in the message.
        sink.inviteInfo = createInviteInfo(
            api = api,
            nick = card.nick,
            peerId = card.peerId,
            sigPub = card.sigPub,
            message = StringResources.format("Запрос отправлен @{0}", card.nick),
        )
    }

}
