// Stand-in for a class the shrinker merged from several camera callbacks (a kind picks which), under a made-up name.
// Plain stand-in: it keeps its kind and the object it belongs to.
package s;

public class CameraCallback {
    public final int kind;
    public final Object owner;

    public CameraCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
