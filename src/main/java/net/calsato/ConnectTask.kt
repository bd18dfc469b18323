/*
 * Runs the manager's write loop for one peer until it returns.
 */
package net.calsato

class ConnectTask(private val manager: PeerManager, private val target: Peer) {
  suspend fun run() {
    manager.writeLoop(target)
  }
}
