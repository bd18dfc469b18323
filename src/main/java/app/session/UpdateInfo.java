/*
 * Value type describing an update build: version code and name, download url, sha256 text and byte
 * size. Instances are compared field by field, in declaration order.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateInfo {
    public final int versionCode;
    public final String versionName;
    public final String url;
    public final String sha256;
    public final long size;

    public UpdateInfo(int versionCode, String versionName, String url, String sha256, long size) {
        // Only versionName is checked. A null versionName makes the constructor throw, while url
        // and sha256 are stored as given and compared with null-tolerant areEqual.
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.url = url;
        this.sha256 = sha256;
        this.size = size;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateInfo)) {
            return false;
        }
        UpdateInfo updateInfo = (UpdateInfo) obj;
        return this.versionCode == updateInfo.versionCode && Intrinsics.areEqual(this.versionName, updateInfo.versionName) && Intrinsics.areEqual(this.url, updateInfo.url) && Intrinsics.areEqual(this.sha256, updateInfo.sha256) && this.size == updateInfo.size;
    }

    public final int hashCode() {
        // The five fields are folded in declaration order with multiplier 31: versionCode starts
        // the chain, r4.d_2.a adds versionName, url and sha256, and Long.hashCode(size) is added
        // last.
        return Long.hashCode(this.size) + r4.d_2.a(r4.d_2.a(r4.d_2.a(Integer.hashCode(this.versionCode) * 31, 31, this.versionName), 31, this.url), 31, this.sha256);
    }

    public final String toString() {
        return "UpdateInfo(versionCode=" + this.versionCode + ", versionName=" + this.versionName + ", url=" + this.url + ", sha256=" + this.sha256 + ", size=" + this.size
                + ")";
    }
}
