// Stand-in for CameraX's Quirk marker interface: every camera quirk below is one (B.FeatureSet holds them).
package quirks;

public interface Quirk {
}
