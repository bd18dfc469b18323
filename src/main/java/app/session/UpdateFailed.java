/*
 * Failed-update state holding the UpdateInfo and a reason string. Two failures are equal only when
 * both the info and the reason match.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateFailed implements LoadingState {
    public final UpdateInfo info;
    public final String reason;

    public UpdateFailed(UpdateInfo info, String reason) {
        this.info = info;
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateFailed)) {
            return false;
        }
        UpdateFailed updateFailed = (UpdateFailed) obj;
        return Intrinsics.areEqual(this.info, updateFailed.info) && Intrinsics.areEqual(this.reason, updateFailed.reason);
    }

    public final int hashCode() {
        // The hash is info.hashCode() * 31 + reason.hashCode(), which fits equals because both use
        // the same two fields.
        return this.reason.hashCode() + (this.info.hashCode() * 31);
    }

    public final String toString() {
        return "Failed(info=" + this.info + ", reason=" + this.reason + ")";
    }
}
