package app.node

import net.valsarex.PeerAddress

/**
 * A relay node's web origin (ClientSession.inviteLink): the host and port of its address, its domain
 * name (null when the host is an IP address) and whether it serves web links, which only a node
 * reached over TLS (wss://) does.
 */
class Origin(val host: String, val port: Int, val domain: String?, val enabled: Boolean) {
    companion object {
        /** Null when [address] is not a node address (`wss://host[:port]/path#peerId`). */
        fun originOf(address: String): Origin? {
            val parsed = PeerAddress.parse(address) ?: return null
            val ip = parsed.host.contains(':') || parsed.host.all { it.isDigit() || it == '.' }
            return Origin(parsed.host, parsed.port, parsed.host.takeUnless { ip }, parsed.tls)
        }
    }
}
