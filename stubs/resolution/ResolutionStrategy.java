// Stand-in for CameraX's AspectRatioStrategy under a made-up name: the preferred ratio and the fallback rule.
// DEFAULT is 4:3 with automatic fallback.
package resolution;

public final class ResolutionStrategy {
    public static final int RATIO_4_3 = 0;
    public static final int FALLBACK_RULE_AUTO = 1;
    public static final ResolutionStrategy DEFAULT = new ResolutionStrategy(RATIO_4_3, FALLBACK_RULE_AUTO);

    public final int preferredAspectRatio;
    public final int fallbackRule;

    public ResolutionStrategy(int preferredAspectRatio, int fallbackRule) {
        this.preferredAspectRatio = preferredAspectRatio;
        this.fallbackRule = fallbackRule;
    }
}
