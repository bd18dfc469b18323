/*
 * Value holding a call id, compared and hashed by that id alone, which always prints answer=true;
 * CallSignalCollector accepts an incoming call when an action with a matching id arrives.
 */
package app.call2;

import lang.Intrinsics;

import render.HashUtils;

public final class CallAction {
    public final String callId;

    public CallAction(String callId) {
        this.callId = callId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.callId, ((CallAction) obj).callId) && true;
    }

    public final int hashCode() {
        // Boolean.hashCode(true) is 1231, so the hash is 1231 + 31 * callId.hashCode().
        return Boolean.hashCode(true) + (this.callId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashUtils.finishToString(new StringBuilder("Action(callId="), this.callId, ", answer=true)");
    }
}
