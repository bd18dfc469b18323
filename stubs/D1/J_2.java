// Stand-in for androidx.compose.animation.core.Easing under its shrunk name (the shrinker put it here): the real
// interface.
package D1;

import androidx.compose.animation.core.Easing;

public interface J_2 extends Easing {
}
