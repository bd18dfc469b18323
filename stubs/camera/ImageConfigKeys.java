// Stand-in for CameraX's UseCaseConfig options under a made-up name (the option ids are CameraX's).
package camera;

public final class ImageConfigKeys {
    public static final ConfigOption SURFACE_OCCUPANCY_PRIORITY = new ConfigOption("camerax.core.useCase.surfaceOccupancyPriority");
    public static final ConfigOption CAPTURE_TYPE = new ConfigOption("camerax.core.useCase.captureType");

    private ImageConfigKeys() {
    }
}
