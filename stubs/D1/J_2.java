// Stand-in for androidx.compose.animation.core.Easing under its shrunk name (the shrinker put it here): a subtype of
// the real interface; of(...) gives a real easing under this name, handing transform on to it.
package D1;

import androidx.compose.animation.core.Easing;

public interface J_2 extends Easing {
    static J_2 of(Easing easing) {
        return easing instanceof J_2 ? (J_2) easing : easing::transform;
    }
}
