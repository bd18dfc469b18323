// Stand-in for the camera controller a QR scan screen shows its preview from, under a made-up name. Plain stand-in for
// the camera device: the callers only hand it on.
package scanner;

public class ScanState {
}
