/*
 * Each call to b() boxes the fixed long into a Long, passes it to callback.g and returns the unit
 * value.
 */
package app.chat.ui2;

// Passes the stored value to the callback.
public final class TimedCallback
implements a4.a {
    public final a4.c_2 callback;
    public final long value;

    public TimedCallback(a4.c_2 transform, long valueState) {
        this.callback = transform;
        this.value = valueState;
    }

    @Override
    public final Object b() {
        Long l = this.value;
        this.callback.g(l);
        return N3.A_2.a;
    }
}
