/*
 * Handles the result of resolving one queued network service. The resolving flag is cleared
 * whether resolution succeeds or fails, and tryResolveNext then moves on to the next entry. A
 * resolved host and port start a ConnectLiveJob marked DialOrigin.NEARBY in the session's scope.
 */
package app.nearby;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.net.InetAddress;

import app.sync.ConnectLiveJob;
import m4.C_2;
import net.calsato.DialOrigin;

public final class NsdResolveListener implements NsdManager.ResolveListener {
   public final NsdController owner;

   public NsdResolveListener(NsdController owner) {
      this.owner = owner;
   }

   @Override
   public final void onResolveFailed(NsdServiceInfo info, int errorCode) {
      this.owner.getResolving().set(false);
      this.owner.tryResolveNext();
   }

   @Override
   public final void onServiceResolved(NsdServiceInfo info) {
      this.owner.getResolving().set(false);
      InetAddress address = info.getHost();
      String host = null;
      if (address != null) {
         host = address.getHostAddress();
      }

      // A service that resolves without a host address is skipped with no dial, but the queue
      // still advances.
      if (host != null) {
         int port = info.getPort();
         ConnectLiveJob job = new ConnectLiveJob(this.owner.session, host, port, DialOrigin.NEARBY, null);
         C_2.u(this.owner.session.scope, null, null, job, 3);
      }

      this.owner.tryResolveNext();
   }
}
