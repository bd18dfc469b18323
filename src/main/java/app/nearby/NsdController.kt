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
    @JvmField val session: ClientSession,
) {
    var registered = false
    var discovering = false

    private val nsdManager =
        context.getSystemService(Context.NSD_SERVICE) as NsdManager

    /**
     * The name is "klich-" plus the first 8 characters of the user id.
     */
    val serviceName = "klich-" + session.ownPeerId.take(8)

    // Resolution is serialized with an AtomicBoolean gate; services found while a
    // resolution is running wait in [pendingServices].
    val resolving = AtomicBoolean(false)

    internal val registrationListener = NsdRegistrationListener(this)
    internal val discoveryListener = NsdDiscoveryListener(this)

    val pendingServices = ArrayDeque<NsdServiceInfo>()

    fun tryResolveNext() {
        // Only the caller that flips the gate resolves. Other callers return and their entries
        // stay queued.
        if (resolving.compareAndSet(false, true)) {
            val next =
                synchronized(pendingServices) {
                    pendingServices.removeFirstOrNull()
                }
            if (next == null) {
                // The gate is released only when the queue is empty. A resolution runs at most one
                // at a time.
                resolving.set(false)
            } else {
                nsdManager.resolveService(next, NsdResolveListener(this))
            }
        }
    }

    /**
     * Announces this device (its /s/live listener's port) under [serviceName] and starts looking for
     * the others. Listeners already registered are not registered again.
     */
    fun start() {
        if (!registered) {
            val info = NsdServiceInfo()
            info.serviceName = serviceName
            info.serviceType = SERVICE_TYPE
            info.port = session.listener.boundPort
            runCatching { nsdManager.registerService(info, NsdManager.PROTOCOL_DNS_SD, registrationListener) }
        }
        if (!discovering) {
            runCatching { nsdManager.discoverServices(SERVICE_TYPE, NsdManager.PROTOCOL_DNS_SD, discoveryListener) }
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

    companion object {
        /** The DNS-SD type the nearby transports announce the app under (Wi-Fi Direct's too). */
        const val SERVICE_TYPE = "_klich._tcp"
    }
}
