package net.valsarex

/**
 * Where a peer or relay node is dialled: `wss://host[:port]/path#peerId` (`ws://` without TLS). The
 * peer id, when given, is the id the far end must prove in the handshake; nodes are the relay nodes
 * the peer is known to use.
 */
data class PeerAddress(
  val tls: Boolean,
  val host: String,
  val port: Int,
  val path: String,
  val peerId: String?,
  val nodes: List<String>?,
) {
  override fun toString(): String {
    val scheme = if (tls) "wss://" else "ws://"
    val hostPart = if (host.contains(':')) "[$host]" else host
    // The default port of the scheme is left out.
    val portPart = if (port == defaultPort(tls)) "" else ":$port"
    val fragment = if (peerId != null) "#$peerId" else ""
    return scheme + hostPart + portPart + path + fragment
  }

  companion object {
    private fun defaultPort(tls: Boolean) = if (tls) 443 else 80

    /** Null when the text is not a ws:// or wss:// address with a host and a valid port. */
    @JvmStatic
    fun parse(text: String): PeerAddress? {
      val s = text.trim()
      val tls = when {
        s.startsWith("wss://") -> true
        s.startsWith("ws://") -> false
        else -> return null
      }
      val rest = s.substringAfter("://")
      val peerId = rest.substringAfter('#', "").ifEmpty { null }
      val beforeFragment = rest.substringBefore('#')
      val authority = beforeFragment.substringBefore('/')
      val path = "/" + beforeFragment.substringAfter('/', "")
      val host: String
      val portText: String?
      if (authority.startsWith("[")) {
        // [v6 address] with an optional :port after the bracket
        val close = authority.indexOf(']')
        if (close < 0) return null
        host = authority.substring(1, close)
        portText = authority.substring(close + 1).removePrefix(":").ifEmpty { null }
      } else {
        host = authority.substringBefore(':')
        portText = authority.substringAfter(':', "").ifEmpty { null }
      }
      if (host.isEmpty()) return null
      val port = if (portText == null) defaultPort(tls) else portText.toIntOrNull() ?: return null
      if (port !in 1..65535) return null
      return PeerAddress(tls, host, port, path, peerId, null)
    }
  }
}
