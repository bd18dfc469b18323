/*
 * Returns a copy of a Settings value built by copy$default with selfProfile in one of its argument
 * places, the profile captured at construction. Every variant calls copy$default with the same
 * arguments, so the variant number does not change the result.
 */
package app.sync;

import com.velrotix.klich.common.model.Profile;
import com.velrotix.klich.data.model.Settings;

public final class SettingsUpdater implements a4.c_2 {

    public final int variant;
    public final Profile selfProfile;

    public SettingsUpdater(Profile selfProfile, int id) {
        this.variant = id;
        this.selfProfile = selfProfile;
    }

    @Override
    public final Object g(Object input) {
        switch (this.variant) {
            case 0: {
                Settings settings = (Settings) input;
                b4.i_2.e(settings, "it");
                // The placeholder nulls and falses stand for fields whose values copy$default
                // takes from settings, as the mask arguments -1025 and 3 tell it.
                return Settings.copy$default(settings, null, null, null, null, null, false, null, null, false, selfProfile, null, false, false, null, null, null, null, false, false, false, false, null, null, null, null, false, false, false, null, null, false, false, -1025, 3);
            }
            case 1: {
                Settings settings2 = (Settings) input;
                b4.i_2.e(settings2, "it");
                return Settings.copy$default(settings2, null, null, null, null, null, false, null, null, false, selfProfile, null, false, false, null, null, null, null, false, false, false, false, null, null, null, null, false, false, false, null, null, false, false, -1025, 3);
            }
            // This branch passes the input straight to copy$default, without the b4.i_2.e call
            // that the other variants make first.
            default:
                return Settings.copy$default((Settings) input, null, null, null, null, null, false, null, null, false, selfProfile, null, false, false, null, null, null, null, false, false, false, false, null, null, null, null, false, false, false, null, null, false, false, -1025, 3);
        }
    }
}
