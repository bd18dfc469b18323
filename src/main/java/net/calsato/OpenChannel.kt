/*
 * Opens a client channel to a contact and registers it as a peer. It returns false when the peer
 * limit is reached, when channel creation throws, or when addPeer gives null.
 */
package net.calsato

import net.valsarex.ChannelFactory
import net.valsarex.PeerAddress

class OpenChannel(
  private val manager: PeerManager,
  private val contact: PeerAddress,
  private val endpoint: Endpoint
) {
  suspend fun run(): Boolean {
    if (manager.peers.size >= manager.config.maxPeers) return false

    val channel = try {
      ChannelFactory.create(contact)
    } catch (e: Exception) {
      return false
    }

    val peer = manager.addPeer(
      channel,
      isClient = true,
      endpoint = endpoint,
      remoteKey = contact.toString(),
      initialNodes = contact.nodes
    )
    return peer != null
  }
}
