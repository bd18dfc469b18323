// Stand-in for androidx.activity's ActivityResultLauncher (the gallery picker a scan screen opens) under a made-up
// name (androidx.activity is not served). The callers only hand it on.
package haptics;

public abstract class HapticFeedback {
}
