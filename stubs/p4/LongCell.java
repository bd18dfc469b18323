// Stand-in for kotlinx.coroutines.flow.SharedFlowKt (the MutableSharedFlow factory) under a made-up name: hands on to
// the real factory.
package p4;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class LongCell {
    // MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) with Kotlin's default-argument mask: bit 0
    // replay (0), bit 1 extraBufferCapacity (0), bit 2 onBufferOverflow (SUSPEND).
    public static ContactRepository create(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int mask) {
        if ((mask & 1) != 0) replay = 0;
        if ((mask & 2) != 0) extraBufferCapacity = 0;
        if ((mask & 4) != 0) onBufferOverflow = BufferOverflow.SUSPEND;
        return new ContactRepository(SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow));
    }
}
