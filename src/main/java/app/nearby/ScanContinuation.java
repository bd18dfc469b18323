/*
 * Holds resumption state for the controller's BLE scan loop as a Kotlin coroutine. Besides the
 * result and label, it has slots for a controller and a scanner. Each time it is resumed it
 * re-enters scanLoop through its access method.
 */
package app.nearby;

import android.bluetooth.le.BluetoothLeScanner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public BluetoothMeshController scanOwner;
   public BluetoothLeScanner scanner;
   public final BluetoothMeshController manager;

   public ScanContinuation(BluetoothMeshController manager, Continuation completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks that scanLoop is resuming with this continuation.
      this.label |= Integer.MIN_VALUE;
      return BluetoothMeshController.access$scanLoop(this.manager, (Continuation)this);
   }
}
