package app.sync

import app.sync.Loopback.Companion.waitFor
import com.velrotix.klich.common.model.GroupMember
import com.velrotix.klich.common.model.GroupState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** Groups (job 18) between three instances: Alice links to Bob and to Carol, who reach each other through her. */
class GroupTest {
    private val loop = Loopback()

    @After
    fun stop() = loop.close()

    private fun refused(what: String, body: () -> Unit): String {
        try {
            body()
        } catch (e: IllegalArgumentException) {
            return e.message ?: ""
        }
        fail(what)
        throw AssertionError()
    }

    @Test
    fun groupOfThreeMessagesRemovalAndAdminsOnly() {
        val a = loop.start("alice_g")
        val b = loop.start("bob_g")
        val c = loop.start("carol_g")
        loop.link(a, b)
        loop.link(a, c)
        loop.befriend(a, b)
        loop.befriend(a, c)
        val bId = b.identity.accountInfo.peerId
        val cId = c.identity.accountInfo.peerId

        val group = loop.run<GroupState>(CreateGroupCoroutine(a, null, " Team ", listOf(bId, cId), false))
        assertEquals("Team", group.title)
        assertEquals(listOf("owner", "member", "member"), (group.members as List<GroupMember>).map { it.role })
        val chat = group.conversationId()
        waitFor("the group did not reach both members") { b.findGroupState(group.id) != null && c.findGroupState(group.id) != null }

        // A message to the group reaches both members; Bob's reaches Carol through Alice.
        runBlocking { a.sendText(chat, "hello team", null) }
        waitFor("alice's message did not reach both") { b.messages.getMessages(chat).size == 1 && c.messages.getMessages(chat).size == 1 }
        // The group is a row of the chat list, with its unread message.
        waitFor("no group row") { c.chats.value.any { it.contact.peerId == chat && it.contact.nick == "Team" && it.unread == 1 } }
        runBlocking { b.sendText(chat, "hi from bob", null) }
        waitFor("bob's message did not reach carol") { c.messages.getMessages(chat).size == 2 && a.messages.getMessages(chat).size == 2 }

        // Alice removes Carol: Carol keeps the group as left and gets no more of its messages.
        runBlocking { a.reconnectPeer(group.id, StateUpdater2(cId, 16)) }
        waitFor("carol was not told") { c.isGroupLeft(chat) }
        waitFor("bob did not get the new members") { b.findGroupState(group.id)!!.findMember(cId) == null }
        runBlocking { a.sendText(chat, "without carol", null) }
        waitFor("bob did not get it") { b.messages.getMessages(chat).size == 3 }
        Thread.sleep(300)
        assertEquals(2, c.messages.getMessages(chat).size)
        assertEquals("Вы больше не в группе", refused("carol wrote to a group she left") { runBlocking { c.sendText(chat, "me?", null) } })

        // Admins only: Bob, a plain member, can no longer write, nor change the group back.
        runBlocking { a.reconnectPeer(group.id, StateTransform(true, 4)) }
        waitFor("bob did not get admins-only") { b.findGroupState(group.id)!!.onlyAdminsWrite }
        assertEquals("Писать здесь могут только админы", refused("bob wrote") { runBlocking { b.sendText(chat, "may I?", null) } })
        assertEquals("Недостаточно прав", refused("bob changed the group") { runBlocking { b.reconnectPeer(group.id, StateTransform(false, 4)) } })
        assertTrue(a.findGroupState(group.id)!!.onlyAdminsWrite)
        // Made an admin by the owner, he may.
        runBlocking { a.reconnectPeer(group.id, FrameBuilder(1, bId, "admin")) }
        waitFor("bob is not admin") { b.findGroupState(group.id)!!.isAdminOrOwner(bId) }
        runBlocking { b.sendText(chat, "now I may", null) }
        waitFor("bob's message did not reach alice") { a.messages.getMessages(chat).any { it.text == "now I may" } }
        // An admin changes no roles.
        assertEquals("Недостаточно прав", refused("bob made himself owner") { runBlocking { b.reconnectPeer(group.id, FrameBuilder(1, a.identity.accountInfo.peerId, "member")) } })
    }

    @Test
    fun aMemberLeavesAndTheOthersDropHim() {
        val a = loop.start("alice_l")
        val b = loop.start("bob_l")
        loop.link(a, b)
        loop.befriend(a, b)
        val bId = b.identity.accountInfo.peerId
        val group = loop.run<GroupState>(CreateGroupCoroutine(a, null, "Pair", listOf(bId), false))
        waitFor("the group did not reach bob") { b.findGroupState(group.id) != null }
        // The owner may not leave while others are in it.
        assertEquals(
            "Владелец не может выйти — сначала передайте группу или удалите участников",
            refused("the owner left") { runBlocking { a.sendGroupLeave(group.id) } },
        )
        runBlocking { a.sendText(group.conversationId(), "bye?", null) }
        waitFor("bob did not get it") { b.messages.getMessages(group.conversationId()).size == 1 }
        // Bob leaves: the group and its chat go from his device, and Alice drops him.
        runBlocking { b.leaveGroup(group.conversationId()) }
        assertNull(b.findGroupState(group.id))
        assertTrue(b.messages.getMessages(group.conversationId()).isEmpty())
        waitFor("alice still lists bob") { a.findGroupState(group.id)!!.findMember(bId) == null }
        assertFalse(a.isGroupLeft(group.id))
    }
}
