/*
 * Mirrors the outcome of starting BLE advertising onto the controller. A failed start clears its
 * advertising flag and a successful start sets it, whatever the error code or settings.
 */
package app.nearby;

import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseSettings;

public final class AdvertiseListener extends AdvertiseCallback {
   public final BluetoothMeshController manager;

   public AdvertiseListener(BluetoothMeshController manager) {
      super();
      this.manager = manager;
   }

   @Override
   public final void onStartFailure(int errorCode) {
      this.manager.setAdvertising(false);
   }

   @Override
   public final void onStartSuccess(AdvertiseSettings settingsInEffect) {
      this.manager.setAdvertising(true);
   }
}
