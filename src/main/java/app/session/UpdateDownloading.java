/*
 * Download-in-progress state that pairs an UpdateInfo with a float progress. Equality, hashing and
 * the text form all cover both fields.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateDownloading implements LoadingState {
    public final UpdateInfo info;
    public final float progress;

    public UpdateDownloading(UpdateInfo info, float progress) {
        this.info = info;
        this.progress = progress;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateDownloading)) {
            return false;
        }
        UpdateDownloading updateDownloading = (UpdateDownloading) obj;
        // Float.compare is used instead of ==, so two NaN progresses count as equal and 0.0 and
        // -0.0 stay apart. This agrees with Float.hashCode below.
        return Intrinsics.areEqual(this.info, updateDownloading.info) && Float.compare(this.progress, updateDownloading.progress) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.progress) + (this.info.hashCode() * 31);
    }

    public final String toString() {
        return "Downloading(info=" + this.info + ", progress=" + this.progress + ")";
    }
}
