/*
 * Immutable snapshot of one call: which peer and which call, whether it is video and outgoing, its
 * phase, and its ringing, start time, mute, camera, speaker, route and end-text settings.
 * CallController keeps it in a state flow and changes it only by building copies through
 * copy$default. Each copy keeps the identity fields and replaces only the fields that the mask
 * leaves clear. Equality and hashing cover all twelve fields.
 */
package app.call2;

import animation.ComposeLayoutHelper;

import lang.Intrinsics;

import render.HashUtils;

public final class CallState {
    public final String peerId;
    public final String callId;
    public final boolean video;
    public final boolean outgoing;
    public final CallPhase phase;
    public final boolean ringing;
    public final long startedAt;
    public final boolean muted;
    public final boolean camera;
    public final boolean speaker;
    public final String route;
    public final String endText;

    /**
     * Short constructor for a new call: ringing off, startedAt 0, not muted, camera on, no route
     * and no end text. If bit 512 of mask is set, speaker is forced to false; otherwise the given
     * value is used.
     */
    public CallState(String peerId, String callId, boolean video, boolean outgoing, CallPhase phase, boolean speaker, int mask) {
        this(peerId, callId, video, outgoing, phase, false, 0L, false, true, (mask & 512) != 0 ? false : speaker, (String) null, (String) null);
    }

    public CallState(String peerId, String callId, boolean video, boolean outgoing, CallPhase phase, boolean ringing, long startedAt, boolean muted, boolean camera, boolean speaker, String route, String endText) {
        // peerId and callId go through a not-null check; phase does not here, but copy$default
        // checks it.
        Intrinsics.checkNotNullParameter(peerId, "peerId");
        Intrinsics.checkNotNullParameter(callId, "callId");
        this.peerId = peerId;
        this.callId = callId;
        this.video = video;
        this.outgoing = outgoing;
        this.phase = phase;
        this.ringing = ringing;
        this.startedAt = startedAt;
        this.muted = muted;
        this.camera = camera;
        this.speaker = speaker;
        this.route = route;
        this.endText = endText;
    }

    /**
     * Each bit from 16 to 2048 picks one field: a set bit keeps the old value, a clear bit takes
     * the argument. peerId, callId, video and outgoing are always carried over. For example, 3967
     * is 4095 with bit 128 cleared, so it yields a copy that differs only in muted. Arguments for
     * fields whose bit is set are ignored, so a wrong mask writes the passed default, such as
     * null, false or 0, into the copy.
     */
    public static CallState copy$default(CallState callState, CallPhase phase, boolean ringing, long startedAt, boolean muted, boolean camera, boolean speaker, String route, String endText, int mask) {
        String newPeerId = callState.peerId;
        String newCallId = callState.callId;
        boolean newVideo = callState.video;
        boolean newOutgoing = callState.outgoing;
        CallPhase newPhase = (mask & 16) != 0 ? callState.phase : phase;
        boolean newRinging = (mask & 32) != 0 ? callState.ringing : ringing;
        long newStartedAt = (mask & 64) != 0 ? callState.startedAt : startedAt;
        boolean newMuted = (mask & 128) != 0 ? callState.muted : muted;
        boolean newCamera = (mask & 256) != 0 ? callState.camera : camera;
        boolean newSpeaker = (mask & 512) != 0 ? callState.speaker : speaker;
        String newRoute = (mask & 1024) != 0 ? callState.route : route;
        String newEndText = (mask & 2048) != 0 ? callState.endText : endText;
        callState.getClass();
        Intrinsics.checkNotNullParameter(newPeerId, "peerId");
        Intrinsics.checkNotNullParameter(newCallId, "callId");
        Intrinsics.checkNotNullParameter(newPhase, "phase");
        return new CallState(newPeerId, newCallId, newVideo, newOutgoing, newPhase, newRinging, newStartedAt, newMuted, newCamera, newSpeaker, newRoute, newEndText);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallState)) {
            return false;
        }
        CallState callState = (CallState) obj;
        return Intrinsics.areEqual(this.peerId, callState.peerId) && Intrinsics.areEqual(this.callId, callState.callId) && this.video == callState.video && this.outgoing == callState.outgoing && this.phase == callState.phase && this.ringing == callState.ringing && this.startedAt == callState.startedAt && this.muted == callState.muted && this.camera == callState.camera && this.speaker == callState.speaker && Intrinsics.areEqual(this.route, callState.route) && Intrinsics.areEqual(this.endText, callState.endText);
    }

    public final int hashCode() {
        // Folds the fields in declaration order with factor 31 through the helpers; a null route
        // or endText contributes 0, in line with equals treating two nulls as equal.
        int hashBoolean = ComposeLayoutHelper.hashBoolean(ComposeLayoutHelper.hashBoolean(HashUtils.combine(this.peerId.hashCode() * 31, 31, this.callId), 31, this.video), 31, this.outgoing);
        int hashBoolean2 = ComposeLayoutHelper.hashBoolean(ComposeLayoutHelper.hashBoolean(ComposeLayoutHelper.hashBoolean(ComposeLayoutHelper.combineLong(ComposeLayoutHelper.hashBoolean((this.phase.hashCode() + hashBoolean) * 31, 31, this.ringing), 31, this.startedAt), 31, this.muted), 31, this.camera), 31, this.speaker);
        String route = this.route;
        int result = (hashBoolean2 + (route == null ? 0 : route.hashCode())) * 31;
        String endText = this.endText;
        return result + (endText != null ? endText.hashCode() : 0);
    }

    /**
     * Lists all twelve fields in declaration order.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("CallState(peerId=");
        sb.append(this.peerId);
        sb.append(", callId=");
        sb.append(this.callId);
        sb.append(", video=");
        sb.append(this.video);
        sb.append(", outgoing=");
        sb.append(this.outgoing);
        sb.append(", phase=");
        sb.append(this.phase);
        sb.append(", ringing=");
        sb.append(this.ringing);
        sb.append(", startedAt=");
        sb.append(this.startedAt);
        sb.append(", muted=");
        sb.append(this.muted);
        sb.append(", camera=");
        sb.append(this.camera);
        sb.append(", speaker=");
        sb.append(this.speaker);
        sb.append(", route=");
        sb.append(this.route);
        sb.append(", endText=");
        return HashUtils.finishToString(sb, this.endText, ")");
    }
}
