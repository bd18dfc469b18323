package app.sync

import app.account.AuthFlow
import app.account.AuthMode
import app.account.AuthModel
import app.account.ViewState
import app.result.FailureResult
import app.result.OpResult
import app.result.SuccessResult
import app.vault.Vault
import com.velrotix.klich.data.model.Contact
import com.velrotix.klich.data.model.ContactStatus
import com.velrotix.klich.data.model.MessageStatus
import net.calsato.DialOrigin
import net.valsarex.PeerAddress
import com.velrotix.klich.data.model.Settings
import com.velrotix.klich.data.model.copy
import java.net.DatagramSocket
import java.net.ServerSocket
import java.nio.file.Files
import java.util.ArrayList
import json.JsonFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * The account jobs through AppSession as KlichApp creates it (a data folder and the seed nodes), on
 * temp folders, with the sign-in screen's own flow (AuthModel + AuthFlow: SignUp, PasswordLogin,
 * LoginCoroutine) and the password change (ChangePasswordAction). Each vault opening runs Argon2
 * (about a second), so the tests open as few as they can.
 */
class SessionTest {
    private val cores = ArrayList<AppSession>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @Before
    fun freePorts() {
        // The /s/live listener and the LAN beacon bind the ports the settings name: free ones here.
        System.setProperty("klich.listenPort", ServerSocket(0).use { it.localPort }.toString())
        System.setProperty("klich.beaconPort", DatagramSocket(0).use { it.localPort }.toString())
    }

    @After
    fun stop() {
        for (core in cores) core.stopSession()
        scope.cancel()
        System.clearProperty("klich.listenPort")
        System.clearProperty("klich.beaconPort")
    }

    private fun newFolder(): Path = Files.createTempDirectory("klich-session").toString().toPath()

    /** As KlichApp.onCreate: AppSession(dataDir, seeds). */
    private fun newCore(dir: Path, seeds: List<String> = emptyList()): AppSession =
        AppSession(dir, ArrayList(seeds)).also { cores.add(it) }

    /** The sign-in screen: its model on the core, the form's mode, and one press of the button. */
    private fun submit(core: AppSession, mode: AuthMode, nick: String, password: String, token: String = ""): AuthModel {
        val model = AuthModel(core, scope)
        model.signState.value = mode
        runBlocking { AuthFlow(model, nick, password, token).invoke() }
        return model
    }

    private fun session(core: AppSession): ClientSession = core.sessionSlotRef.value ?: throw AssertionError("no session")

    @Test
    fun signUpSignOutSignInAndWrongPasswordRefused() {
        val dir = newFolder()
        val core = newCore(dir)
        // A fresh folder has no vault: the screen opens on sign-up.
        assertEquals(AuthMode.SIGN_UP, AuthModel(core, scope).signState.value)

        val signedUp = submit(core, AuthMode.SIGN_UP, " Alice_1 ", "correct horse")
        assertEquals(ViewState.IDLE, signedUp.status.value)
        assertNull(signedUp.error.value)
        val session = session(core)
        val peerId = session.identity.accountInfo.peerId
        // The nick is kept lower-cased, the vault is on disk, and our own card is an accepted contact.
        assertEquals("alice_1", core.store.current().nick)
        assertEquals("alice_1", session.identity.nick)
        assertTrue(FileSystem.SYSTEM.exists(dir / "vault" / "vault.json"))
        val self = session.contacts.find(peerId) ?: throw AssertionError("own contact missing")
        assertEquals(ContactStatus.ACCEPTED, self.status)
        assertEquals(session.identity.getContactCard().sigPub, self.sigPub)
        assertEquals(session.identity.getContactCard().encPub, self.encPub)
        // The session is up: the listener is bound and the install id is set.
        assertTrue(session.listener.boundPort > 0)
        assertTrue(core.store.current().deviceId.isNotBlank())

        // A bad nick or a short password is refused before any vault is made.
        val otherCore = newCore(newFolder())
        val badNick = submit(otherCore, AuthMode.SIGN_UP, "A", "correct horse")
        assertEquals(ViewState.ERROR, badNick.status.value)
        assertNull(otherCore.sessionSlotRef.value)
        assertFalse(otherCore.vault.vaultStorage.exists())

        // Sign out.
        core.stopSession()
        assertNull(core.sessionSlotRef.value)
        assertEquals(AuthMode.SIGN_IN, AuthModel(core, scope).signState.value)

        // A wrong password is refused and nothing starts.
        val refused = submit(core, AuthMode.SIGN_IN, "", "wrong horse")
        assertEquals(ViewState.ERROR, refused.status.value)
        assertEquals("Неверный пароль", refused.error.value)
        assertNull(core.sessionSlotRef.value)

        // The right one opens the same account again.
        val signedIn = submit(core, AuthMode.SIGN_IN, "", "correct horse")
        assertEquals(ViewState.IDLE, signedIn.status.value)
        assertEquals(peerId, session(core).identity.accountInfo.peerId)
        assertEquals("alice_1", session(core).identity.nick)
    }

    @Test
    fun accountTokenExportedAndImportedIntoFreshFolder() {
        val core = newCore(newFolder())
        submit(core, AuthMode.SIGN_UP, "bob_2", "open sesame")
        val session = session(core)
        val token = session.exportAccountToken()
        assertTrue(token.startsWith("o2-acc:"))

        // A fresh folder (another device): the token and the same password bring the account in.
        val fresh = newCore(newFolder())
        val imported = submit(fresh, AuthMode.IMPORT, "bob_2", "open sesame", token)
        assertEquals(ViewState.IDLE, imported.status.value)
        val copy = session(fresh)
        assertEquals(session.identity.accountInfo.peerId, copy.identity.accountInfo.peerId)
        assertEquals(session.identity.getContactCard().encPub, copy.identity.getContactCard().encPub)
        assertEquals("bob_2", fresh.store.current().nick)

        // A folder that holds an account already takes no import.
        val again = submit(core.also { it.stopSession() }, AuthMode.IMPORT, "bob_2", "open sesame", token)
        assertEquals(ViewState.ERROR, again.status.value)
        assertNull(core.sessionSlotRef.value)
    }

    @Test
    fun passwordChangeRotatesTheKeys() {
        val dir = newFolder()
        val core = newCore(dir)
        submit(core, AuthMode.SIGN_UP, "carol_3", "first password")
        val before = session(core)
        val oldId = before.identity.accountInfo.peerId
        val oldSigPub = before.identity.getContactCard().sigPub

        // Too short a new password is refused before anything is touched.
        val short = change(core, "short", "first password")
        assertTrue(short is FailureResult)
        assertEquals(oldId, session(core).identity.accountInfo.peerId)

        val result = change(core, "second password", "first password")
        assertTrue((result as? FailureResult)?.throwable?.toString() ?: "", result is SuccessResult)
        val after = session(core)
        assertTrue((result as SuccessResult).value === after)
        // New keys, so a new peer id; the nick and our own contact follow to it.
        val newId = after.identity.accountInfo.peerId
        assertNotEquals(oldId, newId)
        assertNotEquals(oldSigPub, after.identity.getContactCard().sigPub)
        assertEquals("carol_3", after.identity.nick)
        assertNull(after.contacts.find(oldId))
        assertEquals(ContactStatus.ACCEPTED, after.contacts.find(newId)!!.status)
        // The staging folder is gone and the vault opens with the new password only.
        assertFalse(FileSystem.SYSTEM.exists(dir / "vault-next"))
        assertFalse(Vault(D4.p_2(dir / "vault" / "vault.json")).unlock("first password".toCharArray()))
    }

    private fun change(core: AppSession, newPassword: String, oldPassword: String): OpResult =
        runBlocking {
            @Suppress("UNCHECKED_CAST")
            withContext(
                Dispatchers.IO,
                ChangePasswordAction(core, newPassword.toCharArray(), oldPassword.toCharArray(), null) as suspend CoroutineScope.() -> OpResult,
            )
        }

    @Test
    fun textCrossesToTheOtherSessionAndItsAckMarksItDelivered() {
        // Two devices on loopback, each with its own folder and listener port.
        val alice = newCore(newFolder())
        submit(alice, AuthMode.SIGN_UP, "alice_4", "alice password")
        System.setProperty("klich.listenPort", ServerSocket(0).use { it.localPort }.toString())
        val bob = newCore(newFolder())
        submit(bob, AuthMode.SIGN_UP, "bob_4", "bob password")
        val a = session(alice)
        val b = session(bob)
        // Each already holds the other as an accepted contact.
        for ((own, other) in listOf(a to b, b to a)) {
            val card = other.identity.getContactCard()
            own.contacts.save(Contact(card.peerId, card.nick, card.sigPub, card.encPub, ContactStatus.ACCEPTED, System.currentTimeMillis()))
        }
        val bobId = b.identity.accountInfo.peerId
        val aliceId = a.identity.accountInfo.peerId
        val linked = runBlocking {
            a.connect(PeerAddress(false, "127.0.0.1", b.listener.boundPort, "/s/live", bobId, null), DialOrigin.SEED)
        }
        assertTrue("alice did not link to bob", linked)

        runBlocking { a.sendText(bobId, "  привет, Bob  ", null) }
        val sent = a.messages.getMessages(bobId).single()
        assertEquals("привет, Bob", sent.text)
        // Bob's transport hands the envelope to his session (onEnvelope -> handleEnvelope), which
        // stores it and acks; the ack comes back to Alice (onAck -> MarkDeliveredJob).
        waitFor("bob did not get the message") { b.messages.getMessage(aliceId, sent.messageId) != null }
        val got = b.messages.getMessage(aliceId, sent.messageId)!!
        assertEquals("привет, Bob", got.text)
        assertFalse(got.mine)
        assertEquals(MessageStatus.RECEIVED, got.status)
        waitFor("alice's message was not marked delivered") {
            a.messages.getMessage(bobId, sent.messageId)?.status == MessageStatus.DELIVERED
        }
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > until) throw AssertionError(what)
            Thread.sleep(50)
        }
    }

    @Test
    fun aNickSwitchedToIsTheOneTheNextSignInStartsWith() {
        val dir = newFolder()
        val core = newCore(dir)
        submit(core, AuthMode.SIGN_UP, "alice_n", "correct horse")
        // The nick screen's switch (JoinNickAction): the nick, then the state saved, the notice cleared.
        val session = session(core)
        session.setPendingNick("alice_x")
        assertEquals("alice_x", core.store.current().renamedFrom)
        session.setNick("alice_m")
        session.saveState()
        session.setPendingNick(null)
        assertEquals("", core.store.current().renamedFrom)
        core.stopSession()
        submit(core, AuthMode.SIGN_IN, "", "correct horse")
        assertEquals("alice_m", session(core).identity.nick)
    }

    @Test
    fun settingsWrittenReloadedAndUpdated() {
        val dir = newFolder()
        val seed = "ws://127.0.0.1:1/s/live#" + "ab".repeat(32)
        val core = newCore(dir, listOf(seed))
        // The seed nodes are written into the settings once.
        assertEquals(listOf(seed), core.store.current().nodes)
        assertTrue(core.store.current().seeded)
        core.store.update { it.copy(autoDownloadMb = 25, palette = "warm", learnedNodes = listOf("ws://127.0.0.1:2/s/live")) }
        // Every update rewrites settings.json.
        val text = FileSystem.SYSTEM.read(dir / "settings.json") { readUtf8() }
        @Suppress("UNCHECKED_CAST")
        val written = JsonFormat.json.decodeFromString(Settings.Companion.serializer() as KSerializer<Settings>, text)
        assertEquals(25, written.autoDownloadMb)
        assertEquals("warm", written.palette)

        // Reloaded by the next start; a node the user removed stays removed, a new seed is added.
        val reloaded = newCore(dir, listOf(seed))
        assertEquals(25, reloaded.store.current().autoDownloadMb)
        assertEquals("warm", reloaded.store.current().palette)
        reloaded.store.update { it.copy(nodes = emptyList()) }
        val seed2 = "ws://127.0.0.1:3/s/live"
        val third = newCore(dir, listOf(seed, seed2))
        assertEquals(listOf(seed2), third.store.current().nodes)
        assertEquals(listOf("ws://127.0.0.1:2/s/live"), third.store.current().learnedNodes)

        // An unreadable file starts from the defaults.
        FileSystem.SYSTEM.write(dir / "settings.json") { writeUtf8("{not json") }
        assertEquals(Settings().autoDownloadMb, newCore(dir).store.current().autoDownloadMb)
    }
}
