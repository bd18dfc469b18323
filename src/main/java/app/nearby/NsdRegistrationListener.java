/*
 * Tracks whether the controller's advertised network service is registered. A successful
 * registration sets the registered flag and unregistration clears it. Both failure callbacks leave
 * the flag unchanged.
 */
package app.nearby;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

public final class NsdRegistrationListener implements NsdManager.RegistrationListener {
   public final NsdController owner;

   public NsdRegistrationListener(NsdController owner) {
      this.owner = owner;
   }

   @Override
   public final void onRegistrationFailed(NsdServiceInfo info, int errorCode) {
   }

   @Override
   public final void onServiceRegistered(NsdServiceInfo info) {
      this.owner.setRegistered(true);
   }

   @Override
   public final void onServiceUnregistered(NsdServiceInfo info) {
      this.owner.setRegistered(false);
   }

   @Override
   public final void onUnregistrationFailed(NsdServiceInfo info, int errorCode) {
   }
}
