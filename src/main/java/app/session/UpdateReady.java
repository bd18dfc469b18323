/*
 * Ready state that links an UpdateInfo to the downloaded File. Equality and hash cover both
 * fields.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class UpdateReady implements LoadingState {
    public final UpdateInfo info;
    public final File file;

    public UpdateReady(UpdateInfo info, File file) {
        this.info = info;
        this.file = file;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateReady)) {
            return false;
        }
        UpdateReady updateReady = (UpdateReady) obj;
        // java.io.File equality compares abstract pathnames, so two File objects for the same path
        // give equal states.
        return Intrinsics.areEqual(this.info, updateReady.info) && Intrinsics.areEqual(this.file, updateReady.file);
    }

    public final int hashCode() {
        return this.file.hashCode() + (this.info.hashCode() * 31);
    }

    public final String toString() {
        return "Ready(info=" + this.info + ", file=" + this.file + ")";
    }
}
