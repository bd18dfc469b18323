// Stand-in for the camera controller a call screen shows its preview from, under a made-up name. Plain stand-in for
// the camera device: the callers only hand it on.
package camera;

public class ScanState {
}
