package app.discovery

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.ServerSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.broadcastSender(
    server: ServerSocket,
    session: DiscoverySession,
    startedAt: Long,
) {
    // If no socket can be opened, this returns without calling onBroadcastEnded, so the session
    // stays WAITING.
    val socket = runCatching { DatagramSocket().apply { broadcast = true } }.getOrNull() ?: return
    val payload =
        "o2x|${server.localPort}|${session.digitCode}|${session.xorFingerprint}".toByteArray(Charsets.UTF_8)
    while (isActive && session.state.value == DiscoveryState.WAITING) {
        // The timeout counts from startedAt, not from when this sender began.
        if (System.currentTimeMillis() - startedAt >= session.timeoutMs) break
        for (target in LanDiscovery.broadcastTargets()) {
            // A failed send to one target must not skip the remaining targets.
            runCatching {
                socket.send(DatagramPacket(payload, payload.size, target, TRANSFER_PORT))
            }
        }
        delay(1000)
    }
    socket.close()
    // Still waiting once broadcasting stops: nobody answered in time.
    if (session.state.value == DiscoveryState.WAITING) session.onBroadcastEnded()
}
