// Stand-in for CameraX's SessionConfigurationCompat under a made-up name. Plain stand-in: the session type.
package u;

public class SessionSettings {
    public final int sessionType;

    public SessionSettings(int sessionType) {
        this.sessionType = sessionType;
    }
}
