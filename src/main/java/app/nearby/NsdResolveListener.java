package app.nearby;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.net.InetAddress;

import app.sync.ConnectLiveJob;
import m4.C_2;
import net.calsato.TaskSource;

public final class NsdResolveListener implements NsdManager.ResolveListener {
   public final NsdRegistrar owner;

   public NsdResolveListener(NsdRegistrar owner) {
      this.owner = owner;
   }

   @Override
   public final void onResolveFailed(NsdServiceInfo info, int errorCode) {
      // The resolving flag is cleared before resolveNext so the next queued service can start. A
      // failure simply moves on.
      this.owner.getResolving().set(false);
      NsdRegistrar.resolveNext(this.owner);
   }

   @Override
   public final void onServiceResolved(NsdServiceInfo info) {
      this.owner.getResolving().set(false);
      InetAddress address = info.getHost();
      String host = null;
      if (address != null) {
         host = address.getHostAddress();
      }

      // With no resolved host address no connection is attempted, but the queue still advances.
      if (host != null) {
         int port = info.getPort();
         ConnectLiveJob job = new ConnectLiveJob(this.owner.session, host, port, TaskSource.NEARBY, null);
         C_2.u(this.owner.session.getScope(), null, null, job, 3);
      }

      NsdRegistrar.resolveNext(this.owner);
   }
}
