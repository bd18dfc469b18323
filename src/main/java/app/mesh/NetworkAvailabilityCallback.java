/*
 * Keeps the latest available network in a holder shared by reference with whoever created it, so
 * the session reacts only when the network actually changes.
 */
package app.mesh;

import app.sync.ClientSession;

import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import tasks.ErrorTask;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    public final Ref.ObjectRef networkHolder;
    public final ClientSession owner;

    public NetworkAvailabilityCallback(Ref.ObjectRef networkHolder, ClientSession owner) {
        this.networkHolder = networkHolder;
        this.owner = owner;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        Ref.ObjectRef holder = this.networkHolder;
        Object obj = holder.element;
        // The first network seen is only recorded. A different one applies ErrorTask(10) to the
        // settings and clears the cache; the same network again changes nothing.
        if (obj != null && !Intrinsics.areEqual(obj, network)) {
            ErrorTask task = new ErrorTask(10);
            ClientSession owner = this.owner;
            owner.store.update(task);
            owner.backoff.clear();
        }

        // The network is recorded after the comparison, so each later onAvailable compares against
        // the newest network.
        holder.element = network;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        Ref.ObjectRef holder = this.networkHolder;
        // Only losing the recorded network clears it; losing an older one keeps the newer one in
        // place. After a clear, the next onAvailable counts as a first sighting and is only
        // recorded.
        if (network.equals(holder.element)) {
            holder.element = null;
        }
    }
}
