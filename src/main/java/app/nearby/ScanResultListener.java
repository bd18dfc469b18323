/*
 * Forwards every BLE scan result to the controller's onScanResult one at a time, whether the
 * result arrives singly or in a batch. The callback type of a single result is ignored, and scan
 * failures are left to the base class.
 */
package app.nearby;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import java.util.Iterator;
import java.util.List;

public final class ScanResultListener extends ScanCallback {
   public final BluetoothMeshController manager;

   public ScanResultListener(BluetoothMeshController manager) {
      super();
      this.manager = manager;
   }

   @Override
   public final void onBatchScanResults(List results) {
      Iterator iterator = results.iterator();

      while(iterator.hasNext()) {
         ScanResult result = (ScanResult)iterator.next();
         this.manager.onScanResult(result);
      }

   }

   @Override
   public final void onScanResult(int callbackType, ScanResult result) {
      this.manager.onScanResult(result);
   }
}
