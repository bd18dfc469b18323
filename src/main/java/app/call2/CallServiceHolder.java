/*
 * Process-wide static slot for a pending signal pair, null until it is assigned.
 */
package app.call2;

import core.Pair;

public final class CallServiceHolder {
    public static Pair pendingSignal = null;
    public static final CallServiceHolder instance = new CallServiceHolder();
}
