// Stand-in for CameraX's ImageInputConfig options under a made-up name (the option id is CameraX's).
package camera;

public final class ImageOutputOptions {
    public static final ConfigOption DYNAMIC_RANGE = new ConfigOption("camerax.core.imageInput.inputDynamicRange");

    private ImageOutputOptions() {
    }
}
