// Stand-in for CameraX's ImageOutputConfig options under a made-up name (the option ids are CameraX's).
package camera;

public final class ImageAnalysisOptions {
    public static final ConfigOption TARGET_ASPECT_RATIO = new ConfigOption("camerax.core.imageOutput.targetAspectRatio");
    public static final ConfigOption DEFAULT_RESOLUTION = new ConfigOption("camerax.core.imageOutput.defaultResolution");
    public static final ConfigOption RESOLUTION_SELECTOR = new ConfigOption("camerax.core.imageOutput.resolutionSelector");

    private ImageAnalysisOptions() {
    }
}
