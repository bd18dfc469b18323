// Stand-in for androidx.compose.foundation.gestures.snapping.SnapPosition under a made-up name: a subtype of the real
// interface.
package snapping;

import androidx.compose.foundation.gestures.snapping.SnapPosition;

public interface PageKeyProvider extends SnapPosition {
}
