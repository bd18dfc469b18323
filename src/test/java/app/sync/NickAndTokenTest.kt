/*
 * Runs ledger jobs (nick claims and releases, token rewards and transfers, and the sign-up nick
 * check) against one RelayLoopback that every test in the class shares. A session submits a job,
 * the relay node puts the tx into a block, and each session's ledger replica applies it; the tests
 * poll those replicas with waitFor until the result shows. Because net is built once in start()
 * and closed once in stop(), nicks, contacts and balances left by one test remain for the others.
 */
package app.sync

import app.account.AuthFlow
import app.account.AuthMode
import app.account.AuthModel
import app.sync.RelayLoopback.Companion.waitFor
import chain.Chain
import com.velrotix.klich.data.model.Contact
import com.velrotix.klich.data.model.ContactStatus
import com.velrotix.klich.data.model.MessageStatus
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okio.Path.Companion.toPath
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

/** The ledger jobs between two sessions through the relay node on loopback: nicks and tokens. */
class NickAndTokenTest {
    /**
     * Each test is aborted after 60 s; each waitFor inside it gives up after its own default 10 s.
     */
    @Test(timeout = 60_000)
    fun claimedNickIsConfirmedInABlockAndTheOtherSessionFindsItsCard() {
        runBlocking { net.a.claimNick(" @Alice_L ") }
        // The node puts the register tx in a block; both replicas apply it by the chain rules.
        waitFor("the nick was not confirmed") { net.a.ledger.findName("alice_l")?.peerId == net.aId }
        waitFor("the block did not reach the other session") { net.b.ledger.findName("alice_l") != null }
        // Once the block is applied no tx stays pending on Alice's side.
        assertTrue(net.a.ledger.pendingList().isEmpty())
        assertEquals(listOf("alice_l"), net.a.ownBlockList())
        assertEquals("@alice_l уже занят", runBlocking { net.b.checkNicknameAvailable("alice_l") })

        // B finds A's card by the nick and adds A.
        val card = runBlocking { net.b.lookupContactCard("@Alice_L") }!!
        val own = net.a.identity.getContactCard()
        assertEquals(listOf(net.aId, own.sigPub, own.encPub), listOf(card.peerId, card.sigPub, card.encPub))
        // An unknown nick gives null, not an exception.
        assertNull(runBlocking { net.b.lookupContactCard("nobody_here") })
        // B takes the card as an accepted contact.
        net.b.contacts.save(Contact(card.peerId, card.nick, card.sigPub, card.encPub, ContactStatus.ACCEPTED, System.currentTimeMillis()))
        assertEquals("alice_l", net.b.contacts.find(net.aId)!!.nick)
    }

    @Test(timeout = 60_000)
    fun tokensSentToAContactChangeBothBalancesInBothReplicas() {
        // The relay credits 100 tokens, and the transfer of 30 below must leave 70 and 30.
        net.relay.reward(net.aId, 100)
        waitFor("the reward was not confirmed") { balance(net.a, net.aId) == 100L }
        net.addContact(net.a, net.b)
        net.addContact(net.b, net.a)

        send(net.a, net.bId, 30)
        // Both replicas are checked, so the block has to reach Bob's session as well as Alice's.
        for (session in listOf(net.a, net.b)) {
            waitFor("the transfer was not confirmed") { balance(session, net.aId) == 70L && balance(session, net.bId) == 30L }
        }
        // The chat message that tells B of it.
        waitFor("no tokens message") { net.b.messages.getMessages(net.aId).any { it.type == "tokens" } }
        val told = net.b.messages.getMessages(net.aId).single { it.type == "tokens" }
        assertEquals(30L, told.amount)
        assertEquals(MessageStatus.RECEIVED, told.status)

        // More than the balance, or nothing, is refused before any tx is made.
        assertEquals("Недостаточно токенов", runCatching { send(net.a, net.bId, 71) }.exceptionOrNull()?.message)
        assertEquals("Сумма должна быть больше нуля", runCatching { send(net.a, net.bId, 0) }.exceptionOrNull()?.message)
        assertTrue(net.a.ledger.pendingList().isEmpty())
    }

    @Test(timeout = 60_000)
    fun releasedNickIsFreed() {
        val b = net.b
        runBlocking { b.claimNick("bob_one") }
        waitFor("bob_one not confirmed") { b.ledger.findName("bob_one") != null }
        // The last nick cannot go; with a second one it can.
        assertEquals("Нельзя остаться без ника — сначала закрепите другой", runCatching { b.releaseNick("bob_one") }.exceptionOrNull()?.message)
        runBlocking { b.claimNick("bob_two") }
        waitFor("bob_two not confirmed") { b.ledger.findName("bob_two") != null }
        assertEquals("@bob_one уже занят", runBlocking { net.a.checkNicknameAvailable("bob_one") })

        b.releaseNick("bob_one")
        // Both Alice's and Bob's replicas must drop the name before it counts as freed.
        waitFor("the release was not confirmed") { net.a.ledger.findName("bob_one") == null && b.ledger.findName("bob_one") == null }
        assertEquals(listOf("bob_two"), b.ownBlockList())
        assertNull(runBlocking { net.a.checkNicknameAvailable("bob_one") })
    }

    @Test(timeout = 60_000)
    fun aSignUpWithANickTheNodeKnowsIsRefusedBeforeTheVaultIsMade() {
        // Carol signs up through the shared node and claims carol_z, and the test waits until the
        // node's own ledger knows it, since the check during sign-up depends on the node knowing
        // the nick.
        val carol = net.linked(net.signUp("carol_s"))
        runBlocking { carol.claimNick("carol_z") }
        waitFor("the node does not know the nick") { net.relay.ledger.findName("carol_z") != null }
        val dir = Files.createTempDirectory("klich-taken")
        // A fresh folder with the relay as its only seed, as a new device would start.
        val core = AppSession(dir.toString().toPath(), arrayListOf(net.relay.address))
        val model = AuthModel(core, CoroutineScope(Dispatchers.Default))
        model.signState.value = AuthMode.SIGN_UP
        // " Carol_Z" normalises to carol_z, which is already taken.
        runBlocking { AuthFlow(model, " Carol_Z", "password of carol_z", "").invoke() }
        assertTrue(model.error.value!!.startsWith("@carol_z уже занят."))
        // After the refusal the form switches to IMPORT mode.
        assertEquals(AuthMode.IMPORT, model.signState.value)
        // The refusal comes before any vault file is written, and no session is started.
        assertFalse(Files.exists(dir.resolve("vault").resolve("vault.json")))
        assertNull(core.sessionSlotRef.value)
    }

    /**
     * The balance is read while holding the Chain object's monitor, so it cannot interleave with
     * other code that synchronizes on the same object.
     */
    private fun balance(session: ClientSession, peerId: String): Long =
        (session.ledger.chain as Chain).let { synchronized(it) { it.state.balanceOf(peerId) } }

    /**
     * The transfer runs on the IO dispatcher inside runBlocking, so an exception it throws reaches
     * the caller, which is how the refusal texts are read.
     */
    private fun send(from: ClientSession, to: String, amount: Long) {
        runBlocking {
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, TransferTokensCoroutine(from, to, amount, null) as suspend CoroutineScope.() -> Any?)
        }
    }

    companion object {
        /**
         * One network for the whole class, set in start() before any test and closed in stop()
         * after all of them.
         */
        lateinit var net: RelayLoopback

        @BeforeClass
        @JvmStatic
        fun start() {
            net = RelayLoopback()
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            net.close()
        }
    }
}
