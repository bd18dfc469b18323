// Stand-in for CameraX's OptionsBundle (an immutable configuration) under a made-up name: from() copies a builder.
package camera;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigFactory {
    public final Map<ConfigOption, Object> options;

    ConfigFactory(Map<ConfigOption, Object> options) {
        this.options = options;
    }

    public static ConfigFactory from(ConfigBuilder builder) {
        return new ConfigFactory(Collections.unmodifiableMap(new LinkedHashMap<>(builder.options)));
    }
}
