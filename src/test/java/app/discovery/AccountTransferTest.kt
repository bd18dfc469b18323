package app.discovery

import app.vault.Vault
import java.net.DatagramSocket
import java.nio.file.Files
import java.nio.file.Paths
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import okio.Path.Companion.toPath
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

/** Issue 8: the account moves to a new device over the local network; both ends on loopback. */
class AccountTransferTest {
  companion object {
    @BeforeClass
    @JvmStatic
    fun transferPort() {
      // Read once when TransferCrypto loads; while it is set the announcements also go to 127.0.0.1.
      System.setProperty("klich.transferPort", DatagramSocket(0).use { it.localPort }.toString())
    }

    fun vault(dir: String) = Vault(D4.p_2("$dir/vault/vault.json".toPath()))
  }

  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

  @After
  fun stop() = scope.cancel()

  @Test(timeout = 30_000)
  fun newDeviceFindsTheOldOneByNameAndTheRightCodeBringsTheAccount() {
    val oldDir = Files.createTempDirectory("old").toString()
    val old = vault(oldDir).apply { createVault("correct horse".toCharArray()) }
    // The account export as Vault.importAccount reads it: "klich-acc:" + base64url of the stored metadata JSON.
    val export = "klich-acc:" + Base64.getUrlEncoder().encodeToString(Files.readAllBytes(Paths.get("$oldDir/vault/vault.json")))
    val session = DiscoverySession(scope, export, "alice")

    // One sighting per source address: loopback, and on a machine with a LAN its own address too.
    val found = TransferCrypto.discoverPeers().filter { it.name == "alice" }
    assertTrue(found.isNotEmpty() && found.all { it.token == session.token })
    val peer = found.first { it.host == "127.0.0.1" }

    val wrongCode = ((session.code.toInt() + 1) % 1_000_000).toString().padStart(6, '0')
    assertNull(TransferCrypto.verifyCode(peer, wrongCode))
    assertEquals(DiscoveryState.WAITING, session.state.value)

    val text = TransferCrypto.verifyCode(peer, session.code)
    assertEquals(export, text)
    assertEquals(DiscoveryState.DONE, session.state.value)

    val newDir = Files.createTempDirectory("new").toString()
    val fresh = vault(newDir)
    assertTrue(fresh.importAccount(text, "correct horse".toCharArray()))
    assertEquals(old.accountInfo.peerId, fresh.accountInfo.peerId)
    fresh.close()
    assertTrue(vault(newDir).unlock("correct horse".toCharArray()))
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
