/*
 * Collects the addresses a beacon is sent to: the limited broadcast address, the broadcast address
 * of each up, non-loopback interface, and loopback when the klich.transferPort property is set.
 * The HashSet drops duplicates, so an address reported twice is sent to once.
 */
package app.discovery;

import b4.Intrinsics;
import render.ResultKt;

import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;

public final class BroadcastAddresses {

    public static HashSet<InetAddress> broadcastTargets() {
        try {
            HashSet hashSet = new HashSet();
            hashSet.add(InetAddress.getByName("255.255.255.255"));
            try {
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                Intrinsics.checkNotNullExpressionValue(networkInterfaces, "getNetworkInterfaces(...)");
                while (networkInterfaces.hasMoreElements()) {
                    NetworkInterface nextElement = networkInterfaces.nextElement();
                    // getBroadcast returns null for addresses that have no broadcast address, such
                    // as IPv6 ones, so those add nothing.
                    if (nextElement.isUp() && !nextElement.isLoopback()) {
                        Iterator<InterfaceAddress> it = nextElement.getInterfaceAddresses().iterator();
                        while (it.hasNext()) {
                            InetAddress broadcast = it.next().getBroadcast();
                            if (broadcast != null) {
                                hashSet.add(broadcast);
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                // An enumeration failure is ignored. The addresses gathered so far are kept, and
                // the set always holds at least 255.255.255.255.
                ResultKt.createFailure(th);
            }
            // Only whether the property is present matters, not its value.
            if (Integer.getInteger("klich.transferPort") != null) {
                hashSet.add(InetAddress.getLoopbackAddress());
            }
            return hashSet;
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
