// Stand-in for CameraX's ResolutionSelector under a made-up name: aspect ratio strategy, resolution strategy and the
// allowed resolution mode.
package resolution;

public class ResolutionSelector {
    public final ResolutionStrategy aspectRatioStrategy;
    public final ResolutionSelectorBuilder resolutionStrategy;
    public final int allowedResolutionMode;

    public ResolutionSelector(ResolutionStrategy aspectRatioStrategy, ResolutionSelectorBuilder resolutionStrategy,
            int allowedResolutionMode) {
        this.aspectRatioStrategy = aspectRatioStrategy;
        this.resolutionStrategy = resolutionStrategy;
        this.allowedResolutionMode = allowedResolutionMode;
    }
}
