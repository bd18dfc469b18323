package R2

import net.valsarex.PeerAddress

/** A peer a body goes to (ClientSession.trySend): its id and the node addresses it is known at. */
class Recipient(val peerId: String, val nodes: List<String>) {
    /** The first of its nodes that is a node address, where it is reached; null when none is. */
    fun address(): PeerAddress? = nodes.firstNotNullOfOrNull { PeerAddress.parse(it) }
}
