/*
 * Passes a switch's Boolean value to the receiver session: kind 2 calls setWifiDirect, and any
 * other kind calls setBluetooth.
 */
package refs;

import app.sync.ClientSession;

/**
 * Bound references to the session's one-Boolean setters, by kind: 2 setWifiDirect, 3
 * setBluetooth (the connection settings' switches).
 */
public final class MergedFunctionReference extends b4.g_2 implements a4.c_2 {
    public final int kind;
    public final Object receiver;

    public MergedFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        // The receiver is also kept in this class's own field, which g casts to ClientSession.
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final Object g(Object obj) {
        boolean on = ((Boolean) obj).booleanValue();
        switch (this.kind) {
            case 2:
                ((ClientSession) this.receiver).setWifiDirect(on);
                break;
            // Any kind other than 2 lands here, not only 3.
            default:
                ((ClientSession) this.receiver).setBluetooth(on);
                break;
        }
        return N3.A_2.a;
    }
}
