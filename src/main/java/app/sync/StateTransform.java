/*
 * A one-argument function picked by kind that writes the boolean flag into a state object. Kinds 0
 * to 3 return a Settings copy, each with flag at a different argument position. Kind 4 returns a
 * GroupState copy with flag passed in. Any other kind scales a graphics layer to 0.9 when flag is
 * set and to 1.0 otherwise.
 */
package app.sync;

import com.velrotix.klich.common.model.GroupState;
import com.velrotix.klich.data.model.Settings;

public final class StateTransform implements a4.c_2 {
    public final int kind;
    public final boolean flag;

    /**
     * The constructor takes flag first and then kind, the reverse of the field order.
     */
    public StateTransform(boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0: {
                Settings settings = (Settings) obj;
                b4.i_2.e(settings, "it");
                // Kinds 0 and 3 put flag into neighbouring arguments, the 13th and 12th after
                // settings. Kinds 1 and 2 place it among the last arguments, next to the two
                // trailing ints.
                return Settings.copy$default(settings, null, null, null, null, null, false, null, null, false, null,
                        null, false, this.flag, null, null, null, null, false, false, false, false, null, null, null,
                        null, false, false, false, null, null, false, false, -8193, 3);
            }
            case 1: {
                Settings settings = (Settings) obj;
                b4.i_2.e(settings, "it");
                return Settings.copy$default(settings, null, null, null, null, null, false, null, null, false, null,
                        null, false, false, null, null, null, null, false, false, false, false, null, null, null, null,
                        false, false, false, null, null, false, this.flag, -1, 1);
            }
            case 2: {
                Settings settings = (Settings) obj;
                b4.i_2.e(settings, "it");
                return Settings.copy$default(settings, null, null, null, null, null, false, null, null, false, null,
                        null, false, false, null, null, null, null, false, false, false, false, null, null, null, null,
                        false, false, false, null, null, this.flag, false, -1, 2);
            }
            case 3: {
                Settings settings = (Settings) obj;
                b4.i_2.e(settings, "it");
                return Settings.copy$default(settings, null, null, null, null, null, false, null, null, false, null,
                        null, this.flag, false, null, null, null, null, false, false, false, false, null, null, null,
                        null, false, false, false, null, null, false, false, -4097, 3);
            }
            case 4:
                // Unlike the Settings branches, this branch makes no null check on the incoming
                // GroupState.
                return GroupState.copy$default((GroupState) obj, null, null, null, this.flag, 0L, null, 0L, 479);
            default: {
                Y0.J_2 graphicsLayer = (Y0.J_2) obj;
                b4.i_2.e(graphicsLayer, "$this$graphicsLayer");
                float scale;
                // Both calls get the same value, so the layer shrinks evenly to 90% when flag is
                // true and is left at full size when it is false.
                if (this.flag) {
                    scale = 0.9F;
                } else {
                    scale = 1.0F;
                }
                graphicsLayer.i(scale);
                graphicsLayer.l(scale);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
