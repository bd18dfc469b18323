package app.sync

import app.account.AuthMode
import app.sync.Loopback.Companion.waitFor
import com.velrotix.klich.data.model.ContactStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Own devices (job 10): a second device of Alice's account, linked to her first, then revoked. */
class DevicesTest {
    private val loop = Loopback()

    @After
    fun stop() = loop.close()

    @Test
    fun secondDeviceGetsContactsHistoryAndLaterMessagesUntilRevoked() {
        val a1 = loop.start("alice_d")
        val b = loop.start("bob_d")
        loop.link(a1, b)
        loop.befriend(a1, b)
        val aId = a1.identity.accountInfo.peerId
        val bId = b.identity.accountInfo.peerId
        runBlocking { a1.sendText(bId, "before the second device", null) }
        runBlocking { b.sendText(aId, "hi alice", null) }
        waitFor("bob's text did not arrive") { a1.messages.getMessages(bId).size == 2 }

        // The second device takes the account by its token and links to the first one.
        val a2 = loop.start("alice_d", AuthMode.IMPORT, a1.exportAccountToken())
        assertEquals(aId, a2.identity.accountInfo.peerId)
        loop.link(a2, a1)
        // Its hello brings Alice's contacts and history; its heartbeat lists it among her devices.
        waitFor("no contacts on the second device") { a2.contacts.find(bId)?.status == ContactStatus.ACCEPTED }
        waitFor("no history on the second device") { a2.messages.getMessages(bId).map { it.text } == listOf("before the second device", "hi alice") }
        assertTrue(a2.messages.getMessages(bId).first().mine)
        waitFor("the first device does not list the second") { a1.store.current().devices.any { it.id == a2.ownId } }

        // Later messages, sent and received on the first device, reach the second.
        runBlocking { a1.sendText(bId, "sent later", null) }
        runBlocking { b.sendText(aId, "answered later", null) }
        waitFor("later messages did not reach the second device") { a2.messages.getMessages(bId).size == 4 }

        // Revoked, the second device ends its session and gets nothing more.
        val a2Core = loop.cores[2]
        a1.revokeDeviceLink(a2.ownId)
        assertTrue(a1.store.current().devices.none { it.id == a2.ownId })
        waitFor("the second device did not stop") { a2Core.sessionSlotRef.value == null }
        runBlocking { b.sendText(aId, "after the revoke", null) }
        waitFor("the first device did not get it") { a1.messages.getMessages(bId).size == 5 }
        Thread.sleep(300)
        assertEquals(4, a2.messages.getMessages(bId).size)
        assertNull(a2Core.sessionSlotRef.value)
    }
}
