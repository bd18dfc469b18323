/*
 * Shared holder for the pending incoming call, starting at null.
 */
package app.call2;

import flow.CheckpointHolder;
import flow.LongCell;

public abstract class CallEvents {
    public static final CheckpointHolder incomingCall = LongCell.create(null);
}
