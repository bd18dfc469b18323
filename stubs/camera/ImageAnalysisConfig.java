// Stand-in for CameraX's ImageAnalysisConfig under a made-up name: the options an image analysis use case runs with.
package camera;

public class ImageAnalysisConfig implements ResolutionInfo {
    public final ConfigFactory config;

    public ImageAnalysisConfig(ConfigFactory config) {
        this.config = config;
    }

    @Override
    public ConfigFactory getConfig() {
        return config;
    }
}
