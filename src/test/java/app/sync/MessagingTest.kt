package app.sync

import app.sync.Loopback.Companion.waitFor
import com.velrotix.klich.common.model.ReplyRef
import com.velrotix.klich.data.model.ContactStatus
import com.velrotix.klich.data.model.MessageStatus
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Contacts and chats (jobs 11-14) between two instances on loopback. */
class MessagingTest {
    private val loop = Loopback()

    @After
    fun stop() = loop.close()

    @Test
    fun contactAddedByLinkAcceptedThenTextDeliveredAndRead() {
        val a = loop.start("alice_m")
        val b = loop.start("bob_m")
        loop.link(a, b)
        loop.befriend(a, b)
        val aId = a.identity.accountInfo.peerId
        val bId = b.identity.accountInfo.peerId
        // Both list each other as accepted contacts.
        assertEquals(ContactStatus.ACCEPTED, a.contacts.find(bId)!!.status)
        assertEquals(ContactStatus.ACCEPTED, b.contacts.find(aId)!!.status)
        assertEquals("bob_m", a.contacts.find(bId)!!.nick)

        runBlocking { a.sendText(bId, "привет", null) }
        val sent = a.messages.getMessages(bId).single()
        waitFor("the text did not reach bob") { b.messages.getMessage(aId, sent.messageId) != null }
        assertEquals(MessageStatus.RECEIVED, b.messages.getMessage(aId, sent.messageId)!!.status)
        waitFor("not delivered") { a.messages.getMessage(bId, sent.messageId)!!.status == MessageStatus.DELIVERED }

        // Bob reads the chat: the receipt marks Alice's copy read.
        loop.run<Any>(MarkChatRead(b, b.contacts.find(aId)!!, ArrayList(b.messages.getMessages(aId)), null))
        waitFor("not read") { a.messages.getMessage(bId, sent.messageId)!!.status == MessageStatus.READ }

        // A reply carries its reference to the message it answers.
        runBlocking { b.sendText(aId, "да", ReplyRef(sent.messageId, aId, "привет")) }
        waitFor("the reply did not reach alice") { a.messages.getMessages(bId).size == 2 }
        assertEquals(sent.messageId, a.messages.getMessages(bId).first { !it.mine }.replyRef!!.id)
    }

    @Test
    fun editDeleteForAllAndClearReachTheOtherSide() {
        val a = loop.start("alice_e")
        val b = loop.start("bob_e")
        loop.link(a, b)
        loop.befriend(a, b)
        val aId = a.identity.accountInfo.peerId
        val bId = b.identity.accountInfo.peerId
        runBlocking {
            a.sendText(bId, "first", null)
            a.sendText(bId, "second", null)
        }
        val (first, second) = a.messages.getMessages(bId)
        waitFor("texts not received") { b.messages.getMessages(aId).size == 2 }

        loop.run<Any>(EditMessageAction(a, bId, first.messageId, " first, edited ", null))
        assertEquals("first, edited", a.messages.getMessage(bId, first.messageId)!!.text)
        waitFor("the edit did not reach bob") { b.messages.getMessage(aId, first.messageId)!!.edited }
        assertEquals("first, edited", b.messages.getMessage(aId, first.messageId)!!.text)

        loop.run<Any>(DeleteMessagesCoroutine(a, null, bId, listOf(second.messageId), true))
        assertNull(a.messages.getMessage(bId, second.messageId))
        waitFor("the delete did not reach bob") { b.messages.getMessage(aId, second.messageId) == null }
        assertTrue(b.messages.isDeleted(aId, second.messageId))

        // Deleting for me only stays here.
        loop.run<Any>(DeleteMessagesCoroutine(b, null, aId, listOf(first.messageId), false))
        assertNull(b.messages.getMessage(aId, first.messageId))
        Thread.sleep(300)
        assertEquals("first, edited", a.messages.getMessage(bId, first.messageId)!!.text)

        // Clearing the chat for both.
        loop.run<Any>(ClearChatCoroutine(a, null, bId, true))
        assertTrue(a.messages.getMessages(bId).isEmpty())
        runBlocking { b.sendText(aId, "still here", null) }
        waitFor("bob's text did not arrive") { a.messages.getMessages(bId).size == 1 }
        loop.run<Any>(ClearChatCoroutine(a, null, bId, true))
        waitFor("the clear did not reach bob") { b.messages.getMessages(aId).isEmpty() }
        assertFalse(a.messages.getMessages(bId).any { it.text == "still here" })
    }

    @Test
    fun photoAndFileSentAsChunksOpenByteForByteAndAStickerArrives() {
        val a = loop.start("alice_p")
        val b = loop.start("bob_p")
        loop.link(a, b)
        loop.befriend(a, b)
        val aId = a.identity.accountInfo.peerId
        val bId = b.identity.accountInfo.peerId
        val photo = Random(1).nextBytes(600_000)
        val file = Random(2).nextBytes(10_000)
        runBlocking {
            a.sendMedia(bId, "cat.jpg", "image/jpeg", photo, 640, 480)
            a.sendMedia(bId, "notes.pdf", "application/pdf", file)
            a.sendSticker(bId, "o2/cat")
        }
        waitFor("the media did not arrive") { b.messages.getMessages(aId).size == 3 }
        val (gotPhoto, gotFile, sticker) = b.messages.getMessages(aId)
        // The photo went as three sealed chunks, named by their hashes.
        val photoRef = gotPhoto.media!!
        assertEquals("image", photoRef.kind)
        assertEquals(3, photoRef.chunks.size)
        assertEquals(640, photoRef.width)
        assertArrayEquals(photo, runBlocking { b.fetchMedia(photoRef) })
        val fileRef = gotFile.media!!
        assertEquals("application", fileRef.kind)
        assertEquals("notes.pdf", fileRef.name)
        assertArrayEquals(file, runBlocking { b.fetchMedia(fileRef) })
        assertEquals("sticker", sticker.type)
        assertEquals("o2/cat", sticker.text)
    }
}
