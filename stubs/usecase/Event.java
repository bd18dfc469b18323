// Stand-in for a CameraX state event, under a made-up name. Plain stand-in: the event's code.
package usecase;

public class Event {
    public final int code;

    public Event(int code) {
        this.code = code;
    }
}
