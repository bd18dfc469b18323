// Stand-in for CameraX's MutableOptionsBundle under a made-up name: options put by key, in order.
package camera;

import java.util.LinkedHashMap;

public class ConfigBuilder {
    final LinkedHashMap<ConfigOption, Object> options = new LinkedHashMap<>();

    public void put(ConfigOption option, Object value) {
        options.put(option, value);
    }
}
