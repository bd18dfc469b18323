/*
 * Sends a discovery beacon through the given socket, then pauses, repeating until the coroutine is
 * cancelled.
 */
package app.discovery

import java.net.DatagramSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.discoveryLoop(
    session: LanDiscovery,
    socket: DatagramSocket,
) {
    while (isActive) {
        // Any failure from one send is caught and dropped, so the loop keeps running.
        runCatching {
            session.sendDiscoveryBeacon(socket)
        }
        delay(if (IS_DEBUG) 4_000 else 20_000)
    }
}
