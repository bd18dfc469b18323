/*
 * Continuation frame for the suspend function BleDevice.readValue. On resume it stores the
 * incoming value in result and calls readValue again with itself, so the function can continue
 * from its recorded state.
 */
package app.nearby;

import frames.SuspendFrame;

import resume.Resumable;

public final class ReadValueContinuation extends SuspendFrame {
    public Object result;
    public int state;
    public final BleDevice owner;

    public ReadValueContinuation(BleDevice bleDevice, Resumable continuation) {
        super(continuation);
        this.owner = bleDevice;
    }

    @Override // frames.SuspendFrame
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the frame as resumed before re-entering the suspend function
        this.state |= Integer.MIN_VALUE;
        return BleDevice.readValue(this.owner, this);
    }
}
