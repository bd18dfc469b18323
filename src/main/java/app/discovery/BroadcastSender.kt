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
    // The 6-digit code is never sent: DiscoveryScan reads field 3 as the public token and field 4 as the name.
    val payload =
        "o2x|${server.localPort}|${session.token}|${session.name}".toByteArray(Charsets.UTF_8)
    try {
        while (isActive && session.state.value == DiscoveryState.WAITING) {
            // The timeout counts from startedAt, not from when this sender began.
            if (System.currentTimeMillis() - startedAt >= session.timeoutMs) break
            for (target in BroadcastAddresses.broadcastTargets()) {
                // A failed send to one target must not skip the remaining targets.
                runCatching {
                    socket.send(DatagramPacket(payload, payload.size, target, TransferCrypto.transferPort))
                }
            }
            delay(1000)
        }
    } finally {
        socket.close()
    }
    // Still waiting once broadcasting stops: nobody answered in time.
    if (session.state.value == DiscoveryState.WAITING) session.onBroadcastEnded()
}
