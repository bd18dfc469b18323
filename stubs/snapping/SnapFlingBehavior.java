// Stand-in for the pager's snapping fling (androidx.compose.foundation.gestures.TargetedFlingBehavior, which
// SnapFlingBehavior is) under a made-up name: a subtype of the real interface.
package snapping;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;

public interface SnapFlingBehavior extends TargetedFlingBehavior {
}
