package relay

import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The relay node's start command (README): a RelayNode on -Dklich.relay.dataDir (a fresh folder when not set) and
 * -Dklich.relay.port (a free one when not set). It prints the address the app dials (and writes it to
 * -Dklich.relay.addressFile when given) and serves for -Dklich.relay.seconds; without that it stops at once.
 * -Dklich.relay.grant=NICK:AMOUNT: the node's owner grants AMOUNT tokens to NICK once its nick is on the ledger.
 * -Dklich.relay.imports=FILE: sources from other platforms the node holds, one a line, tab-separated: platform, handle,
 * title, about, url and optionally the text of a first post (a source the node already holds is kept).
 */
class RelayStart {

  @Test
  fun relayNodeStartsAndGivesItsAddress() {
    val dir = System.getProperty("klich.relay.dataDir") ?: Files.createTempDirectory("relay").toString()
    val address = RelayNode.start(dir, System.getProperty("klich.relay.port")?.toInt() ?: 0)
    try {
      val node = RelayNode.running(address)!!
      for (f in System.getProperty("klich.relay.imports")?.let { File(it).readLines() }.orEmpty().filter { it.isNotBlank() }.map { it.split('\t') }) {
        if (node.store.pickImport(f[0], f[1]) != null) continue
        val source = node.addImport(f[0], f[1], f[2], f[3], f[4])
        f.getOrNull(5)?.let { node.addImportedPost(source.page!!.id, it) }
        println("Import: ${f[0]} ${f[1]}")
      }
      println("Relay node: $address")
      System.getProperty("klich.relay.addressFile")?.let { File(it).writeText(address) }
      assertTrue(address.startsWith("ws://127.0.0.1:") && "/s/live#" in address)
      val end = System.currentTimeMillis() + (System.getProperty("klich.relay.seconds")?.toLong() ?: 0L) * 1000
      var grant = System.getProperty("klich.relay.grant")?.split(':')
      while (System.currentTimeMillis() < end) {
        grant?.let { (nick, amount) -> RelayNode.running(address)!!.ledger.findName(nick)?.let { RelayNode.running(address)!!.reward(it.peerId, amount.toLong()); grant = null; println("Granted $amount to $nick") } }
        Thread.sleep(1000)
      }
    } finally {
      RelayNode.stop(address)
    }
  }
}
