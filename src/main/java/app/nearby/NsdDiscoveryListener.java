/*
 * Feeds network service discovery results into NsdController. Discovery start and stop update its
 * discovering flag. A found service whose name begins with "klich-" and differs from the
 * controller's own name is queued once, by name, in the pending list, and tryResolveNext is called
 * after that. Lost services and discovery failures are ignored.
 */
package app.nearby;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NsdDiscoveryListener implements NsdManager.DiscoveryListener {
   public final NsdController owner;

   public NsdDiscoveryListener(NsdController owner) {
      this.owner = owner;
   }

   @Override
   public final void onDiscoveryStarted(String serviceType) {
      this.owner.setDiscovering(true);
   }

   @Override
   public final void onDiscoveryStopped(String serviceType) {
      this.owner.setDiscovering(false);
   }

   @Override
   public final void onServiceFound(NsdServiceInfo info) {
      String serviceName = info.getServiceName();
      if (serviceName.startsWith("klich-") && !Intrinsics.areEqual(info.getServiceName(), this.owner.getServiceName())) {
         // Holding the list's lock across the search and the add keeps the duplicate check and the
         // insertion together for any code that locks the same list.
         synchronized(this.owner.getPendingServices()) {
            List pending = this.owner.getPendingServices();
            boolean alreadyQueued;
            if (pending instanceof Collection && pending.isEmpty()) {
               alreadyQueued = false;
            } else {
               Iterator iterator = pending.iterator();

               while(true) {
                  if (!iterator.hasNext()) {
                     alreadyQueued = false;
                     break;
                  }

                  NsdServiceInfo it = (NsdServiceInfo)iterator.next();
                  // Duplicates are judged by service name alone. For example, a second "klich-a"
                  // that arrives while "klich-a" is still waiting is not added.
                  if (Intrinsics.areEqual(it.getServiceName(), info.getServiceName())) {
                     alreadyQueued = true;
                     break;
                  }
               }
            }

            if (!alreadyQueued) {
               this.owner.getPendingServices().add(info);
            }
         }

         // This is called outside the lock, and it runs even when the service was already queued.
         this.owner.tryResolveNext();
      }

   }

   @Override
   public final void onServiceLost(NsdServiceInfo info) {
   }

   @Override
   public final void onStartDiscoveryFailed(String serviceType, int errorCode) {
   }

   @Override
   public final void onStopDiscoveryFailed(String serviceType, int errorCode) {
   }
}
