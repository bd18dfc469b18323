package app.sync

import net.valsarex.PeerEndpoint
import net.calsato.SyncKind

/** Подключается к узлу [host]:[port] по пути /s/live. */
suspend fun ClientSession.connectLive(
    host: String,
    port: Int,
    kind: SyncKind,
) {
    val peer = PeerEndpoint(false, host, port, "/s/live", null, null, false)
    syncPeerOnce(peer, kind)
}
