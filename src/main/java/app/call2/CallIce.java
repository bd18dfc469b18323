/*
 * Value for one ICE candidate: the candidate line, its media id and its media line index, compared
 * field by field; CallSignalHandler copies these fields into an outgoing ice signal.
 */
package app.call2;

import lang.Intrinsics;

import text.StringTools;

public final class CallIce {
    public final String candidate;
    public final String sdpMid;
    public final int sdpMLineIndex;

    public CallIce(int sdpMLineIndex, String candidate, String sdpMid) {
        // Only candidate goes through the not-null check; sdpMid may be null.
        Intrinsics.checkNotNullParameter(candidate, "candidate");
        this.candidate = candidate;
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallIce)) {
            return false;
        }
        CallIce callIce = (CallIce) obj;
        return Intrinsics.areEqual(this.candidate, callIce.candidate) && Intrinsics.areEqual(this.sdpMid, callIce.sdpMid) && this.sdpMLineIndex == callIce.sdpMLineIndex;
    }

    public final int hashCode() {
        // Combines candidate, sdpMid and index with factor 31; a null sdpMid adds 0, so with index
        // 0 the result is candidate.hashCode() * 961.
        int hashCode = this.candidate.hashCode() * 31;
        String mid = this.sdpMid;
        return Integer.hashCode(this.sdpMLineIndex) + ((hashCode + (mid == null ? 0 : mid.hashCode())) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("CallIce(candidate=");
        sb.append(this.candidate);
        sb.append(", sdpMid=");
        sb.append(this.sdpMid);
        sb.append(", sdpMLineIndex=");
        return StringTools.finish(sb, this.sdpMLineIndex, ")");
    }
}
