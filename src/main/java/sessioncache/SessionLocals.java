package sessioncache;

import app.functional.Producer;

/** The main screen provides its call controller to what it composes under LOCAL_SESSION. */
public final class SessionLocals {
    public static final F0.c1_2 LOCAL_SESSION = new F0.c1_2((Producer) () -> null);

    private SessionLocals() {
    }
}
