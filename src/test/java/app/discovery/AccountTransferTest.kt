package app.discovery

import app.account.AuthFlow
import app.account.AuthMode
import app.account.AuthModel
import app.sync.AppSession
import java.net.DatagramSocket
import java.net.ServerSocket
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okio.Path.Companion.toPath
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

/** The account moves to a new device over the local network; both ends on loopback. */
class AccountTransferTest {
  companion object {
    @BeforeClass
    @JvmStatic
    fun transferPort() {
      // Read once when TransferCrypto loads; while it is set the announcements also go to 127.0.0.1.
      System.setProperty("klich.transferPort", DatagramSocket(0).use { it.localPort }.toString())
    }

  }

  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
  private val cores = ArrayList<AppSession>()

  @After
  fun stop() {
    for (core in cores) core.stopSession()
    scope.cancel()
    System.clearProperty("klich.listenPort")
    System.clearProperty("klich.beaconPort")
  }

  /** As KlichApp.onCreate: AppSession on its own data folder, with its own free listener and beacon ports. */
  private fun core(): AppSession {
    System.setProperty("klich.listenPort", ServerSocket(0).use { it.localPort }.toString())
    System.setProperty("klich.beaconPort", DatagramSocket(0).use { it.localPort }.toString())
    return AppSession(Files.createTempDirectory("device").toString().toPath(), ArrayList()).also { cores.add(it) }
  }

  /** The sign-in screen's button. */
  private fun signIn(core: AppSession, mode: AuthMode, nick: String, password: String, token: String = "") {
    val model = AuthModel(core, scope)
    model.signState.value = mode
    runBlocking { AuthFlow(model, nick, password, token).invoke() }
  }

  @Test(timeout = 60_000)
  fun newDeviceFindsTheOldOneByNameAndTheRightCodeBringsTheAccount() {
    // Two app instances on loopback, each on its own folder and ports, as KlichApp makes them.
    val oldCore = core()
    signIn(oldCore, AuthMode.SIGN_UP, "alice_7", "correct horse")
    val oldSession = oldCore.sessionSlotRef.value ?: throw AssertionError("old device not signed in")
    // The old device hands over the account export its session makes.
    val export = oldSession.exportAccountToken()
    val session = DiscoverySession(scope, export, "alice_7")

    // One sighting per source address: loopback, and on a machine with a LAN its own address too.
    val found = TransferCrypto.discoverPeers().filter { it.name == "alice_7" }
    assertTrue(found.isNotEmpty() && found.all { it.token == session.token })
    val peer = found.first { it.host == "127.0.0.1" }

    val wrongCode = ((session.code.toInt() + 1) % 1_000_000).toString().padStart(6, '0')
    assertNull(TransferCrypto.verifyCode(peer, wrongCode))
    assertEquals(DiscoveryState.WAITING, session.state.value)

    val text = TransferCrypto.verifyCode(peer, session.code)
    assertEquals(export, text)
    assertEquals(DiscoveryState.DONE, session.state.value)

    // The new device signs in as that account with the transferred text and the account's password.
    val newCore = core()
    signIn(newCore, AuthMode.IMPORT, "alice_7", "correct horse", text!!)
    val moved = newCore.sessionSlotRef.value ?: throw AssertionError("new device not signed in")
    assertEquals(oldSession.identity.accountInfo.peerId, moved.identity.accountInfo.peerId)
  }

  @Test(timeout = 10_000)
  fun oldDeviceSessionClosesAfterItsTimeout() {
    val started = System.currentTimeMillis()
    val session = DiscoverySession(scope, "klich-acc:", "bob", timeoutMs = 1_500)
    assertEquals(DiscoveryState.WAITING, session.state.value)
    while (session.state.value == DiscoveryState.WAITING) Thread.sleep(50)
    assertEquals(DiscoveryState.CLOSED, session.state.value)
    assertTrue(System.currentTimeMillis() - started >= 1_500)
  }
}
