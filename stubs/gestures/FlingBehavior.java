// Stand-in for androidx.compose.foundation.gestures.FlingBehavior under a made-up name: a subtype of the real interface.
package gestures;

public interface FlingBehavior extends androidx.compose.foundation.gestures.FlingBehavior {
}
