// Stand-in for a CameraX registration handed to a consumer, under a made-up name. Plain stand-in: the object it
// registers.
package usecase;

public class Registration {
    public final Object target;

    public Registration(Object target) {
        this.target = target;
    }
}
