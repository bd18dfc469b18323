// Stand-in for the power-state monitor's posted report under a made-up name (kind 4, posted on the monitor's handler by
// its battery receiver, app.nearby.P2pStateReceiver): hands whether the device is unplugged to the monitor's callback.
package runnables;

public final class PowerStateTask implements Runnable {
    public final int kind;
    public final Object receiver;
    public final boolean unplugged;

    public PowerStateTask(int kind, Object receiver, boolean unplugged) {
        this.kind = kind;
        this.receiver = receiver;
        this.unplugged = unplugged;
    }

    @Override
    public void run() {
        social.ChatStack monitor = (social.ChatStack) ((app.nearby.P2pStateReceiver) receiver).arg0;
        ((L3.ChatCallback) monitor.callback).powerStateChanged(unplugged);
    }
}
