/*
 * Update-available state of the loading flow. It carries only the UpdateInfo, so two instances are
 * equal exactly when their infos are equal, and the hash is the info's own hash.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateAvailable implements LoadingState {
    public final UpdateInfo info;

    public UpdateAvailable(UpdateInfo info) {
        this.info = info;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateAvailable)) {
            return false;
        }
        UpdateAvailable updateAvailable = (UpdateAvailable) obj;
        return Intrinsics.areEqual(this.info, updateAvailable.info);
    }

    public final int hashCode() {
        return this.info.hashCode();
    }

    public final String toString() {
        return "Available(info=" + this.info + ")";
    }
}
