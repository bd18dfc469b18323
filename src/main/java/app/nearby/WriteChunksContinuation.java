/*
 * Continuation frame for the suspend function BleDevice.writeChunks. On resume it keeps the
 * incoming value in result and re-enters writeChunks with its target and itself, so the function
 * can continue from its recorded state.
 */
package app.nearby;

import frames.SuspendFrame;

import java.io.IOException;

import resume.Resumable;

public final class WriteChunksContinuation extends SuspendFrame {
    public BleDevice owner;
    public Object arg0;
    public Object arg1;
    public Object result;
    public int state;
    public final BleDevice target;

    public WriteChunksContinuation(BleDevice bleDevice, Resumable continuation) {
        super(continuation);
        this.target = bleDevice;
    }

    @Override // frames.SuspendFrame
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        // mark the frame as resumed before re-entering the suspend function
        this.state |= Integer.MIN_VALUE;
        // The second argument is passed as null on resumption, and an IOException from writeChunks
        // propagates out of invokeSuspend.
        return BleDevice.writeChunks(this.target, null, this);
    }
}
