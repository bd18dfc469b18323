package media;

/** What the app-wide media player is built from: the platform's host and the player's configuration. */
public final class PlayerConfig {
    public final Object host;
    public final Object config;

    public PlayerConfig(Object host, Object config) {
        this.host = host;
        this.config = config;
    }
}
