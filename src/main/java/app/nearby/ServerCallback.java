/*
 * Runs the peripheral side of the BLE link for the controller's GATT server, keying each remote
 * device by its address in the shared connections map. A new connection registers a
 * ServerBleDevice and launches a MediaDataFetcher for it, and a disconnect removes the entry and
 * closes its write channel. RX writes reach the matching connection as chunks, a client config
 * write signals that device's subscription timeout, and notification results and MTU changes go to
 * the connection. Every request that needs a response gets a success response, even when its write
 * was ignored.
 */
package app.nearby;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import m4.C_2;
import m4.i0_2;

public final class ServerCallback extends BluetoothGattServerCallback {
   public final BluetoothMeshController manager;

   public ServerCallback(BluetoothMeshController manager) {
      super();
      this.manager = manager;
   }

   @Override
   public final void onCharacteristicWriteRequest(BluetoothDevice device, int requestId, BluetoothGattCharacteristic characteristic, boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
      // A write from a device with no map entry is dropped, but it is still answered below.
      if (Intrinsics.areEqual(characteristic.getUuid(), BluetoothMeshController.RX_CHAR_UUID) && value != null) {
         BleDevice connection = (BleDevice)this.manager.getConnections().get(device.getAddress());
         if (connection != null) {
            connection.onChunk(value);
         }
      }

      if (responseNeeded) {
         BluetoothGattServer server = this.manager.getGattServer();
         if (server != null) {
            // Status 0 with offset 0 and no value acknowledges the request as successful whatever
            // happened above.
            server.sendResponse(device, requestId, 0, 0, null);
         }
      }

   }

   @Override
   public final void onConnectionStateChange(BluetoothDevice device, int status, int newState) {
      // 0 is STATE_DISCONNECTED and 2 is STATE_CONNECTED. A repeated connected event for an
      // address already in the map is ignored, so only one fetcher starts per entry.
      if (newState == 0) {
         BleDevice removed = (BleDevice)this.manager.getConnections().remove(device.getAddress());
         if (removed != null) {
            removed.getWriteChannel().close(null);
         }
      } else if (newState == 2 && !this.manager.getConnections().containsKey(device.getAddress())) {
         ServerBleDevice connection = new ServerBleDevice(this.manager, device);
         this.manager.getConnections().put(device.getAddress(), connection);
         MediaDataFetcher fetcher = new MediaDataFetcher(this.manager, connection, null);
         C_2.u(this.manager.getScope(), null, null, fetcher, 3);
      }

   }

   @Override
   public final void onDescriptorWriteRequest(BluetoothDevice device, int requestId, BluetoothGattDescriptor d, boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
      // Any write to the client config descriptor counts, whatever value it carries.
      if (Intrinsics.areEqual(d.getUuid(), BluetoothMeshController.CLIENT_CONFIG_UUID)) {
         Object entry = this.manager.getConnections().get(device.getAddress());
         ServerBleDevice serverDevice;
         if (entry instanceof ServerBleDevice) {
            serverDevice = (ServerBleDevice)entry;
         } else {
            serverDevice = null;
         }

         if (serverDevice != null) {
            i0_2 subscriptionTimeout = serverDevice.getSubscriptionTimeout();
            if (subscriptionTimeout != null) {
               subscriptionTimeout.Y(Unit.INSTANCE);
            }
         }
      }

      if (responseNeeded) {
         BluetoothGattServer server = this.manager.getGattServer();
         if (server != null) {
            server.sendResponse(device, requestId, 0, 0, null);
         }
      }

   }

   @Override
   public final void onMtuChanged(BluetoothDevice device, int mtu) {
      BleDevice connection = (BleDevice)this.manager.getConnections().get(device.getAddress());
      if (connection != null) {
         connection.setMtu(mtu);
      }

   }

   @Override
   public final void onNotificationSent(BluetoothDevice device, int status) {
      BleDevice connection = (BleDevice)this.manager.getConnections().get(device.getAddress());
      // Only server-side devices are handled here; a GattConnection stored under the same address
      // gets its write results through DeviceGattCallback instead.
      connection = connection instanceof ServerBleDevice ? connection : null;
      if (connection != null) {
         i0_2 connectionJob = connection.getConnectionJob();
         if (connectionJob != null) {
            boolean success;
            // Status 0 is GATT_SUCCESS; any other status is passed on as a failure.
            if (status == 0) {
               success = true;
            } else {
               success = false;
            }

            connectionJob.Y(success);
         }
      }

   }
}
