// Stand-in for CameraX's UseCaseConfigFactory.CaptureType under a made-up name.
package camera;

public enum OutputFormat {
    IMAGE_CAPTURE, PREVIEW, IMAGE_ANALYSIS, VIDEO_CAPTURE, STREAM_SHARING, METERING_REPEATING
}
