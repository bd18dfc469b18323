// Stand-in for CameraX's ReadableConfig under a made-up name: something that carries a configuration.
package camera;

public interface ResolutionInfo {
    ConfigFactory getConfig();
}
