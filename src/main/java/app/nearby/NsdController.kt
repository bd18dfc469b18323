package app.nearby

import app.sync.ClientSession
import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Announces this device and discovers peers on the local network through [NsdManager].
 */
class NsdController(
    context: Context,
    private val session: ClientSession,
) {
    var registered = false
    var discovering = false

    private val nsdManager =
        context.getSystemService(Context.NSD_SERVICE) as NsdManager

    /**
     * The name is "klich-" plus the first 8 characters of the user id.
     */
    internal val serviceName = "klich-" + session.ownPeerId.take(8)

    // Resolution is serialized with an AtomicBoolean gate; services found while a
    // resolution is running wait in [pending].
    internal val resolving = AtomicBoolean(false)

    internal val registrationListener = ServiceRegistrationListener(this)
    internal val discoveryListener = PeerDiscoveryListener(this)

    internal val pending = ArrayDeque<NsdServiceInfo>()

    internal fun tryResolveNext() {
        // Only the caller that flips the gate resolves. Other callers return and their entries
        // stay queued.
        if (resolving.compareAndSet(false, true)) {
            val next =
                synchronized(pending) {
                    pending.removeFirstOrNull()
                }
            if (next == null) {
                // The gate is released only when the queue is empty. A resolution runs at most one
                // at a time.
                resolving.set(false)
            } else {
                nsdManager.resolveService(next, ResolveListener(this))
            }
        }
    }

    /** Best-effort teardown of the mDNS announce/discover listeners. */
    fun stop() {
        // The flags skip unregistering listeners that were never registered. Failures are ignored.
        if (registered) {
            runCatching { nsdManager.unregisterService(registrationListener) }
        }
        if (discovering) {
            runCatching { nsdManager.stopServiceDiscovery(discoveryListener) }
        }
    }

    companion object
}
