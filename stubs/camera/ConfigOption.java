// Stand-in for CameraX's Config.Option under a made-up name: a configuration key by its id.
package camera;

public final class ConfigOption {
    public final String id;

    public ConfigOption(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
