package relay

import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The relay node's start command (README): a RelayNode on -Dklich.relay.dataDir (a fresh folder when not set) and
 * -Dklich.relay.port (a free one when not set). It prints the address the app dials (and writes it to
 * -Dklich.relay.addressFile when given) and serves for -Dklich.relay.seconds; without that it stops at once.
 */
class RelayStart {

  @Test
  fun relayNodeStartsAndGivesItsAddress() {
    val dir = System.getProperty("klich.relay.dataDir") ?: Files.createTempDirectory("relay").toString()
    val address = RelayNode.start(dir, System.getProperty("klich.relay.port")?.toInt() ?: 0)
    try {
      println("Relay node: $address")
      System.getProperty("klich.relay.addressFile")?.let { File(it).writeText(address) }
      assertTrue(address.startsWith("ws://127.0.0.1:") && "/s/live#" in address)
      System.getProperty("klich.relay.seconds")?.let { Thread.sleep(it.toLong() * 1000) }
    } finally {
      RelayNode.stop(address)
    }
  }
}
