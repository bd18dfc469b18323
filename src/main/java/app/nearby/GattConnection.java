/*
 * Client-side BleDevice that sends data by writing to the peer's RX characteristic through a
 * BluetoothGatt handle. The DeviceGattCallback built here with this connection fills in the
 * characteristic and reports results back. Both gatt and characteristic start out null, and writes
 * fail until both are set.
 */
package app.nearby;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import render.c_2;

public final class GattConnection extends BleDevice {
   public BluetoothGatt gatt;
   public BluetoothGattCharacteristic characteristic;
   public final DeviceGattCallback gattCallback;

   public GattConnection(BluetoothMeshController manager, BluetoothDevice device) {
      super(manager, device);
      this.gattCallback = new DeviceGattCallback(manager, device, this);
   }

   @Override
   public final void disconnect() {
      // Both disconnect and close are attempted, and any error is caught so that disconnect never
      // throws.
      try {
         BluetoothGatt current = this.gatt;
         if (current != null) {
            current.disconnect();
         }

         current = this.gatt;
         if (current != null) {
            current.close();
         }
      } catch (Throwable err) {
         c_2.j(err);
      }

   }

   @Override
   public final boolean writeRaw(byte[] part) {
      BluetoothGatt g = this.gatt;
      boolean written = false;
      if (g == null) {
         return false;
      } else {
         BluetoothGattCharacteristic rx = this.characteristic;
         if (rx == null) {
            return false;
         } else {
            boolean success;
            if (android.os.Build.VERSION.SDK_INT >= 33) {
               // From API 33 the call returns a status code, with 0 meaning success; the older
               // path returns a boolean instead.
               if (GattLayoutUtils.writeCharacteristic(g, rx, part) == 0) {
                  success = true;
               } else {
                  success = false;
               }

               written = success;
            } else {
               rx.setValue(part);
               // WRITE_TYPE_DEFAULT requests a write with response, so the outcome comes back
               // through onCharacteristicWrite.
               rx.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
               written = g.writeCharacteristic(rx);
            }

            return written;
         }
      }
   }
}
