package app.sync

import app.account.AuthFlow
import app.account.AuthMode
import app.account.AuthModel
import com.velrotix.klich.data.model.Contact
import com.velrotix.klich.data.model.ContactStatus
import java.net.DatagramSocket
import java.net.ServerSocket
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import okio.Path.Companion.toPath
import relay.RelayConfig
import relay.RelayNode

/**
 * The relay node stand-in on 127.0.0.1 and two app instances made as KlichApp makes them
 * (AppSession on a data folder, the seed list naming the node), each signed up through the
 * sign-in screen's flow on its own free ports, both linked to the node and holding its chain.
 */
class RelayLoopback : AutoCloseable {
    val relay: RelayNode = RelayNode.open(
        RelayConfig(Files.createTempDirectory("relay").toString(), 0, turnUrls = listOf(TURN_URL), turnSecret = TURN_SECRET),
    )
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val cores = ArrayList<AppSession>()
    val a: ClientSession = signUp("alice_s")
    val b: ClientSession = signUp("bob_s")
    val aId: String = a.identity.accountInfo.peerId
    val bId: String = b.identity.accountInfo.peerId

    init {
        for (session in listOf(a, b)) linked(session)
    }

    /** Waits until [session] is linked to the node and holds its chain. */
    fun linked(session: ClientSession): ClientSession {
        waitFor("no link to the node") { session.transport.peerState.value.any { it.connected } }
        waitFor("the node's chain did not arrive") { (session.ledger.checkpoint as StateFlow<*>).value as Long >= 0 }
        return session
    }

    fun signUp(nick: String, mode: AuthMode = AuthMode.SIGN_UP, token: String = "", password: String = "password of $nick"): ClientSession {
        System.setProperty("klich.listenPort", ServerSocket(0).use { it.localPort }.toString())
        System.setProperty("klich.beaconPort", DatagramSocket(0).use { it.localPort }.toString())
        val core = AppSession(Files.createTempDirectory("klich-$nick").toString().toPath(), arrayListOf(relay.address))
        cores.add(core)
        val model = AuthModel(core, scope)
        model.signState.value = mode
        runBlocking { AuthFlow(model, nick, password, token).invoke() }
        return core.sessionSlotRef.value ?: throw AssertionError("$nick: no session (${model.error.value})")
    }

    /** [own] holds [other] as an accepted contact, without a request and an accept. */
    fun addContact(own: ClientSession, other: ClientSession) {
        val card = other.identity.getContactCard()
        own.contacts.save(Contact(card.peerId, card.nick, card.sigPub, card.encPub, ContactStatus.ACCEPTED, System.currentTimeMillis()))
    }

    override fun close() {
        for (core in cores) core.stopSession()
        relay.stop()
        scope.cancel()
        System.clearProperty("klich.listenPort")
        System.clearProperty("klich.beaconPort")
    }

    companion object {
        const val TURN_URL = "turn:127.0.0.1:3478"
        const val TURN_SECRET = "s3cret"

        /** Waits at most [ms] for [condition]. */
        fun waitFor(what: String, ms: Long = 10_000, condition: () -> Boolean) {
            val until = System.currentTimeMillis() + ms
            while (!condition()) {
                if (System.currentTimeMillis() > until) throw AssertionError(what)
                Thread.sleep(50)
            }
        }
    }
}
