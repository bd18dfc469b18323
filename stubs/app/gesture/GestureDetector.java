// Stand-in for the pointer input filter of the Android view interop (PointerInteropFilter's, which hands pointer events
// to the host's touch handler as MotionEvents) under a made-up name. Desktop Compose has no MotionEvent interop to hand
// on to; the code uses no member of it: it holds its host (app.pointer.TouchInputHost).
package app.gesture;

public final class GestureDetector {
    public final Object host;

    public GestureDetector(Object host) {
        this.host = host;
    }
}
