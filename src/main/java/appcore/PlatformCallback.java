package appcore;

import app.call.PlatformBridge;
import app.functional.Producer;

/**
 * The shrinker's merged platform lambdas, picked by kind. Kind 1: gives the window's
 * PlatformBridge; the main screen hands it to the session (ClientSession.platformCallback), whose
 * activityBridge then holds that bridge for the call controller.
 */
public final class PlatformCallback implements Producer {
    public final int kind;
    public final PlatformBridge platform;

    public PlatformCallback(int kind, PlatformBridge platform) {
        this.kind = kind;
        this.platform = platform;
    }

    @Override // app.functional.Producer
    public final Object produce() {
        // Kind 1 is the only kind built.
        return this.platform;
    }
}
