/*
 * Supplies a ResolutionInfo configuration to whoever holds an implementation.
 */
package render;

import camera.ResolutionInfo;

public interface ConfigSource {
    ResolutionInfo getConfig();
}
