// Stand-in for androidx.compose.ui.hapticfeedback.HapticFeedback's Android implementation role under a made-up name:
// performHaptic(type) gives the feedback of that type.
package haptics;

public interface HapticFeedbackPerformer {
    void performHaptic(int type);
}
