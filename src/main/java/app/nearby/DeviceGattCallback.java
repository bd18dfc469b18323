/*
 * Drives the client side of a BLE link for one GattConnection as a chain of steps. Once connected
 * it asks for a larger MTU, and the MTU reply starts service discovery. Discovery finds the RX and
 * TX characteristics and enables TX notifications, and the descriptor write then launches
 * NotifyEnableRoutine. Incoming TX notifications reach the connection as chunks, and write
 * completions pass a success flag to its connection job. On disconnection the entry leaves the
 * controller's map and the write channel and GATT handle are closed; a missing service, TX
 * characteristic or descriptor closes the connection.
 */
package app.nearby;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import m4.C_2;
import render.c_2;

public final class DeviceGattCallback extends BluetoothGattCallback {
   public final BluetoothMeshController manager;
   public final BluetoothDevice device;
   public final GattConnection connection;

   public DeviceGattCallback(BluetoothMeshController manager, BluetoothDevice device, GattConnection connection) {
      super();
      this.manager = manager;
      this.device = device;
      this.connection = connection;
   }

   @Override
   public final void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic ch, byte[] value) {
      // Only notifications from the TX characteristic carry data; notifications from any other
      // characteristic are ignored.
      if (Intrinsics.areEqual(ch.getUuid(), BluetoothMeshController.TX_CHAR_UUID)) {
         this.connection.onChunk(value);
      }
   }

   @Override
   public final void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic ch) {
      // Before API 33 the value is only delivered through the characteristic itself
      if (android.os.Build.VERSION.SDK_INT < 33) {
         if (Intrinsics.areEqual(ch.getUuid(), BluetoothMeshController.TX_CHAR_UUID)) {
            byte[] value = ch.getValue();
            // A null value is skipped rather than passed on as an empty chunk.
            if (value != null) {
               this.connection.onChunk(value);
            }
         }
      }
   }

   @Override
   public final void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic ch, int status) {
      GattConnection conn = this.connection;
      boolean success;
      // Status 0 is BluetoothGatt.GATT_SUCCESS; any other status counts as a failed write.
      if (status == 0) {
         success = true;
      } else {
         success = false;
      }

      conn.getConnectionJob().Y(success);
   }

   @Override
   public final void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
      // newState 0 is STATE_DISCONNECTED. Connecting and disconnecting states fall through without
      // doing anything.
      if (newState != 0) {
         if (newState == BluetoothProfile.STATE_CONNECTED) {
            g.requestMtu(247);
         }

      } else {
         // The two-argument remove only drops the entry while the address still maps to this
         // connection, so a newer connection for the same device stays in place.
         this.manager.getConnections().remove(this.device.getAddress(), this.connection);
         this.connection.getWriteChannel().close(null);

         try {
            // Errors from close are caught so that the callback itself never throws.
            g.close();
         } catch (Throwable err) {
            c_2.j(err);
         }

      }
   }

   @Override
   public final void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
      BluetoothMeshController manager = this.manager;
      // This runs for every descriptor write, whatever the status says.
      C_2.u(manager.getScope(), null, null, new NotifyEnableRoutine(manager, this.connection, null), 3);
   }

   @Override
   public final void onMtuChanged(BluetoothGatt g, int mtu, int status) {
      this.connection.setMtu(mtu);
      // Discovery starts only after the MTU exchange has answered, so the steps run one after
      // another.
      g.discoverServices();
   }

   @Override
   public final void onServicesDiscovered(BluetoothGatt g, int status) {
      UUID uuid = BluetoothMeshController.SERVICE_UUID;
      BluetoothGattService service = g.getService(uuid);
      if (service == null) {
         this.connection.close();
      } else {
         // RX may be null here, and writeRaw then returns false. A missing TX, by contrast, closes
         // the connection.
         this.connection.characteristic = service.getCharacteristic(BluetoothMeshController.RX_CHAR_UUID);
         BluetoothGattCharacteristic txChar = service.getCharacteristic(BluetoothMeshController.TX_CHAR_UUID);
         if (txChar == null) {
            this.connection.close();
         } else {
            g.setCharacteristicNotification(txChar, true);
            UUID uuidx = BluetoothMeshController.CLIENT_CONFIG_UUID;
            BluetoothGattDescriptor descriptor = txChar.getDescriptor(uuidx);
            if (descriptor == null) {
               this.connection.close();
            } else {
               // From API 33 the value is passed in the call; older releases must store it on the
               // descriptor before writing.
               if (android.os.Build.VERSION.SDK_INT >= 33) {
                  GattLayoutUtils.writeDescriptor(g, descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
               } else {
                  byte[] enableValue = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
                  descriptor.setValue(enableValue);
                  g.writeDescriptor(descriptor);
               }
            }
         }
      }
   }
}
