/*
 * Drives two client sessions on a Loopback harness through contacts, texts, read receipts,
 * replies, edits, deletes, chat clearing, media, blocking and a key change, then checks the chunk
 * sealer on its own. Each test starts two sessions, links and befriends them, acts on one side and
 * polls the other with waitFor until the expected state appears or the wait fails. Every test gets
 * its own Loopback, which stop() closes afterwards.
 */
package app.sync

import app.sync.Loopback.Companion.waitFor
import com.velrotix.klich.common.model.ReplyRef
import com.velrotix.klich.data.model.ContactStatus
import com.velrotix.klich.data.model.MessageStatus
import kotlin.random.Random
import app.account.ContactAddModel
import app.cipher.EndToEndCrypto
import app.result.OpResult
import app.vault.Codecs
import crypto.CryptoUtils
import app.result.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Contacts and chats (jobs 11-14) between two instances on loopback. */
class MessagingTest {
    /**
     * JUnit 4 builds a new instance for each test method, so every test gets a fresh harness and
     * stop() closes that one.
     */
    private val loop = Loopback()

    @After
    fun stop() = loop.close()

    @Test
    fun contactAddedByLinkAcceptedThenTextDeliveredAndRead() {
        val a = loop.start("alice_m")
        val b = loop.start("bob_m")
        loop.link(a, b)
        // Text that is no invite (a bad card, a forged signature) is refused by the add screen's model.
        val model = ContactAddModel(a, loop.scope)
        // The payload is a JSON card with a peerId and nothing else, put behind the add prefix in
        // Base64Url, so the model must refuse it: the error is set and no card is kept.
        model.handleInput("o2://add/" + Codecs.toBase64Url("{\"peerId\":\"x\"}".toByteArray()))
        assertEquals("Не похоже на приглашение O2", model.error.value)
        assertNull(model.card.value)
        // Befriending comes after the refused input, so the bad invite cannot have created the
        // contact checked below.
        loop.befriend(a, b)
        val aId = a.identity.accountInfo.peerId
        val bId = b.identity.accountInfo.peerId
        // Both list each other as accepted contacts.
        assertEquals(ContactStatus.ACCEPTED, a.contacts.find(bId)!!.status)
        assertEquals(ContactStatus.ACCEPTED, b.contacts.find(aId)!!.status)
        assertEquals("bob_m", a.contacts.find(bId)!!.nick)
        // The chat lists update asynchronously, so this polls instead of asserting once.
        waitFor("not in the chat lists") { a.chats.value.any { it.contact.peerId == bId } && b.chats.value.any { it.contact.peerId == aId } }

        runBlocking { a.sendText(bId, "привет", null) }
        // single() also proves that exactly one message is stored on Alice's side.
        val sent = a.messages.getMessages(bId).single()
        waitFor("the text did not reach bob") { b.messages.getMessage(aId, sent.messageId) != null }
        assertEquals(MessageStatus.RECEIVED, b.messages.getMessage(aId, sent.messageId)!!.status)
        // Alice's copy only becomes DELIVERED once an ack for it comes back, so this is checked
        // after Bob holds the message.
        waitFor("not delivered") { a.messages.getMessage(bId, sent.messageId)!!.status == MessageStatus.DELIVERED }

        // Bob's chat list shows Alice with one unread message. His chat screen marks it seen and sends
        // the receipt, which marks Alice's copy read.
        waitFor("no unread row") { b.chats.value.any { it.contact.peerId == aId && it.unread == 1 } }
        // Only incoming messages still RECEIVED are marked, as the chat screen would on opening.
        val unread = b.messages.getMessages(aId).filter { !it.mine && it.status == MessageStatus.RECEIVED }
        // The predicate moves a message to SEEN only if it is still RECEIVED, so a message already
        // further along is not set back.
        b.messages.updateMessagesWhere(aId, unread.map { it.messageId }, MessageStatus.SEEN) { it.status == MessageStatus.RECEIVED }
        waitFor("still unread") { b.chats.value.single { it.contact.peerId == aId }.unread == 0 }
        // The receipt is sent for the same list just marked, and it is what turns Alice's copy
        // READ.
        b.notifyMessagesSeen(b.contacts.find(aId)!!, unread)
        waitFor("not read") { a.messages.getMessage(bId, sent.messageId)!!.status == MessageStatus.READ }

        // A reply carries its reference to the message it answers.
        runBlocking { b.sendText(aId, "да", ReplyRef(sent.messageId, aId, "привет")) }
        waitFor("the reply did not reach alice") { a.messages.getMessages(bId).size == 2 }
        // first { !it.mine } picks Bob's reply out of Alice's two messages, and its reference id
        // must be the first message's id.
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
        // The destructuring assumes getMessages returns the messages in the order they were sent.
        val (first, second) = a.messages.getMessages(bId)
        waitFor("texts not received") { b.messages.getMessages(aId).size == 2 }

        loop.run<Any>(EditMessageAction(a, bId, first.messageId, " first, edited ", null))
        assertEquals("first, edited", a.messages.getMessage(bId, first.messageId)!!.text)
        waitFor("the edit did not reach bob") { b.messages.getMessage(aId, first.messageId)!!.edited }
        assertEquals("first, edited", b.messages.getMessage(aId, first.messageId)!!.text)

        // The last argument true deletes for both sides: Alice's copy goes at once, and Bob's
        // follows over the network.
        loop.run<Any>(DeleteMessagesCoroutine(a, null, bId, listOf(second.messageId), true))
        assertNull(a.messages.getMessage(bId, second.messageId))
        waitFor("the delete did not reach bob") { b.messages.getMessage(aId, second.messageId) == null }
        // After the delete Bob still records that the id was deleted, even though getMessage
        // returns null.
        assertTrue(b.messages.isDeleted(aId, second.messageId))

        // Deleting for me only stays here.
        loop.run<Any>(DeleteMessagesCoroutine(b, null, aId, listOf(first.messageId), false))
        assertNull(b.messages.getMessage(aId, first.messageId))
        // A message that must never arrive cannot be awaited, so a fixed pause gives any stray
        // delete time to land before Alice's copy is checked.
        Thread.sleep(300)
        assertEquals("first, edited", a.messages.getMessage(bId, first.messageId)!!.text)

        // Clearing the chat for both.
        loop.run<Any>(ClearChatCoroutine(a, null, bId, true))
        assertTrue(a.messages.getMessages(bId).isEmpty())
        runBlocking { b.sendText(aId, "still here", null) }
        waitFor("bob's text did not arrive") { a.messages.getMessages(bId).size == 1 }
        loop.run<Any>(ClearChatCoroutine(a, null, bId, true))
        waitFor("the clear did not reach bob") { b.messages.getMessages(aId).isEmpty() }
        // The second clear also removed Bob's text from Alice's side.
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
        // Seeded generators make the data the same on every run; the test expects the 600 000
        // photo bytes to need three chunks.
        val photo = Random(1).nextBytes(600_000)
        val file = Random(2).nextBytes(10_000)
        runBlocking {
            a.sendMedia(bId, "cat.jpg", "image/jpeg", photo, 640, 480)
            a.sendMedia(bId, "notes.pdf", "application/pdf", file)
            a.sendSticker(bId, "o2/cat")
        }
        waitFor("the media did not arrive") { b.messages.getMessages(aId).size == 3 }
        // The destructuring relies on Bob's messages being in the order Alice sent them: photo,
        // file, sticker.
        val (gotPhoto, gotFile, sticker) = b.messages.getMessages(aId)
        // The photo went as three sealed chunks, named by their hashes.
        val photoRef = gotPhoto.media!!
        assertEquals("image", photoRef.kind)
        assertEquals(3, photoRef.chunks.size)
        assertEquals(640, photoRef.width)
        // fetchMedia must rebuild the exact bytes from the chunks named in the reference.
        assertArrayEquals(photo, runBlocking { b.fetchMedia(photoRef) })
        val fileRef = gotFile.media!!
        assertEquals("application", fileRef.kind)
        assertEquals("notes.pdf", fileRef.name)
        assertArrayEquals(file, runBlocking { b.fetchMedia(fileRef) })
        assertEquals("sticker", sticker.type)
        assertEquals("o2/cat", sticker.text)
    }

    @Test
    fun blockedContactsMessagesAreDroppedAndARemovedOneIsGone() {
        val a = loop.start("alice_b")
        val b = loop.start("bob_b")
        loop.link(a, b)
        loop.befriend(a, b)
        val aId = a.identity.accountInfo.peerId
        val bId = b.identity.accountInfo.peerId
        b.setBlocked(aId, true)
        assertEquals(ContactStatus.BLOCKED, b.contacts.find(aId)!!.status)
        runBlocking { a.sendText(bId, "let me in", null) }
        val sent = a.messages.getMessages(bId).single()
        // Bob's node still takes the envelope (and acks it), but his session drops it.
        waitFor("not delivered") { a.messages.getMessage(bId, sent.messageId)!!.status == MessageStatus.DELIVERED }
        assertTrue(b.messages.getMessages(aId).isEmpty())
        assertFalse(b.chats.value.any { it.contact.peerId == aId })

        // Removed, Alice is gone from Bob's contacts and what she sends is dropped too.
        b.removeContact(aId)
        assertNull(b.contacts.find(aId))
        runBlocking { a.sendText(bId, "hello?", null) }
        waitFor("not delivered") { a.messages.getMessages(bId).all { it.status == MessageStatus.DELIVERED } }
        assertTrue(b.messages.getMessages(aId).isEmpty())
    }

    @Test
    fun aKeyChangeMovesTheContactToTheNewKeys() {
        val a = loop.start("alice_k")
        val b = loop.start("bob_k")
        loop.link(a, b)
        loop.befriend(a, b)
        val oldId = a.identity.accountInfo.peerId
        val bId = b.identity.accountInfo.peerId
        // Alice changes her password: new keys, and a key change signed with the old key for Bob.
        val result = runBlocking {
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, ChangePasswordAction(loop.cores[0], "new password!".toCharArray(), "password of alice_k".toCharArray(), null) as suspend CoroutineScope.() -> OpResult)
        }
        // On success the result holds the new ClientSession under the new keys, with a new peer
        // id.
        val moved = (result as SuccessResult).value as ClientSession
        val newId = moved.identity.accountInfo.peerId
        // The moved session is a new session, so it has to be linked to Bob again before anything
        // can reach him.
        loop.link(moved, b)
        waitFor("bob did not take the key change") { b.contacts.find(newId)?.status == ContactStatus.ACCEPTED }
        // Bob's contact is moved to the new id, not copied: the old id is gone.
        assertNull(b.contacts.find(oldId))
        runBlocking { moved.sendText(bId, "same alice", null) }
        waitFor("the text under the new keys did not arrive") { b.messages.getMessages(newId).any { it.text == "same alice" } }
    }

    @Test
    fun aSealedChunkOpensOnlyInItsPlace() {
        // Ten bytes more than one chunk, so the sealer must give a full chunk and a 10-byte one,
        // two in all.
        val bytes = Random(3).nextBytes(EndToEndCrypto.CHUNK_SIZE + 10)
        val sealed = EndToEndCrypto.sealChunks(bytes)
        assertEquals(2, sealed.chunks.size)
        val (id0, chunk0) = sealed.chunks[0]
        // Each chunk's id is the SHA-256 hex of its sealed bytes.
        assertEquals(CryptoUtils.sha256Hex(chunk0), id0)
        // The first chunk opens with its key under the label ending in index 0 and gives back the
        // first CHUNK_SIZE bytes.
        assertArrayEquals(bytes.copyOf(EndToEndCrypto.CHUNK_SIZE), CryptoUtils.decrypt(sealed.key, chunk0, "chunk/v1|0".toByteArray()))
        // The same chunk under the label for index 1 fails to open, so a chunk cannot be moved to
        // another position.
        assertTrue(runCatching { CryptoUtils.decrypt(sealed.key, chunk0, "chunk/v1|1".toByteArray()) }.isFailure)
        // Empty input still gives one chunk, never none.
        assertEquals(1, EndToEndCrypto.sealChunks(ByteArray(0)).chunks.size)
    }
}
