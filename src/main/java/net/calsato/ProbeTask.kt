/*
 * Runs the manager's receive loop for one peer until it returns.
 */
package net.calsato

class ProbeTask(private val manager: PeerManager, private val target: Peer) {
  suspend fun run() {
    manager.receiveLoop(target)
  }
}
