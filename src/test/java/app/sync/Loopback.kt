package app.sync

import app.account.AuthFlow
import app.account.AuthMode
import app.account.AuthModel
import app.account.ContactAddModel
import app.account.ContactImport
import com.velrotix.klich.common.model.ContactCard
import com.velrotix.klich.data.model.ContactStatus
import java.net.DatagramSocket
import java.net.ServerSocket
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import net.calsato.DialOrigin
import net.valsarex.PeerAddress
import okio.Path
import okio.Path.Companion.toPath
import org.junit.Assert.assertTrue

/**
 * App instances on loopback as KlichApp makes them: an AppSession on its own folder, its listener and
 * beacon ports from the settings (-Dklich.listenPort, -Dklich.beaconPort) set to free ports, an
 * account made through the sign-in screen's flow, and links by a direct dial to 127.0.0.1.
 */
class Loopback : AutoCloseable {
    val cores = ArrayList<AppSession>()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    init {
        System.setProperty("klich.beaconPort", DatagramSocket(0).use { it.localPort }.toString())
    }

    fun folder(): Path = Files.createTempDirectory("klich-loop").toString().toPath()

    /** A new instance on [dir] whose sign-in screen is submitted once in [mode]. */
    fun start(nick: String, mode: AuthMode = AuthMode.SIGN_UP, token: String = "", dir: Path = folder()): ClientSession {
        System.setProperty("klich.listenPort", ServerSocket(0).use { it.localPort }.toString())
        val core = AppSession(dir, ArrayList()).also { cores.add(it) }
        val model = AuthModel(core, scope)
        model.signState.value = mode
        runBlocking { AuthFlow(model, nick, "password of $nick", token).invoke() }
        return core.sessionSlotRef.value ?: throw AssertionError("$nick: no session (${model.error.value})")
    }

    /** [from] dials [to]'s /s/live listener on 127.0.0.1. */
    fun link(from: ClientSession, to: ClientSession) {
        val address = PeerAddress(false, "127.0.0.1", to.listener.boundPort, "/s/live", to.identity.accountInfo.peerId, null)
        assertTrue("no link to ${to.identity.nick}", runBlocking { from.connect(address, DialOrigin.SEED) })
    }

    /** [from] adds [to] by its add link (the contacts screen's model), and [to] accepts. */
    fun befriend(from: ClientSession, to: ClientSession) {
        val model = ContactAddModel(from, scope)
        model.handleInput(to.buildAddLink())
        val card = model.card.value as ContactCard
        runBlocking { ContactImport(model, card) {}.invoke() }
        val fromId = from.identity.accountInfo.peerId
        waitFor("no request reached ${to.identity.nick}") { to.contacts.find(fromId)?.status == ContactStatus.PENDING_IN }
        runBlocking { to.acceptContact(fromId) }
        waitFor("the accept did not reach ${from.identity.nick}") { from.contacts.find(card.peerId)?.status == ContactStatus.ACCEPTED }
    }

    /** Runs one of the app's Java coroutine bodies (a suspend lambda over a CoroutineScope). */
    @Suppress("UNCHECKED_CAST")
    fun <T> run(body: Any): T = runBlocking { withContext(Dispatchers.IO, body as suspend CoroutineScope.() -> T) }

    override fun close() {
        for (core in cores) core.stopSession()
        scope.cancel()
        System.clearProperty("klich.listenPort")
        System.clearProperty("klich.beaconPort")
    }

    companion object {
        fun waitFor(what: String, condition: () -> Boolean) {
            val until = System.currentTimeMillis() + 10_000
            while (!condition()) {
                if (System.currentTimeMillis() > until) throw AssertionError(what)
                Thread.sleep(50)
            }
        }
    }
}
