package state

import com.velrotix.klich.data.model.NetMode

/**
 * The session's network status (ClientSession.connection): the mode, the peers connected out of
 * those known, the nearby ones reached directly, the ledger height (-1 before it loads) and the
 * last transport error. MeshService shows it in its status notification (MeshServiceObserver).
 */
data class ConnectionInfo(
    @JvmField val mode: NetMode,
    @JvmField val peerCount: Int,
    @JvmField val knownPeers: Int,
    @JvmField val p2pCount: Int,
    @JvmField val height: Long,
    @JvmField val error: String?,
)
