package app.net

/**
 * The settings' node section status line (PeerGroupContent): how many nodes are linked and the
 * round trip of the last ping in ms, null while none came back.
 */
data class PeerState(
    @JvmField val peerCount: Int,
    @JvmField val pingMs: Long?,
)
