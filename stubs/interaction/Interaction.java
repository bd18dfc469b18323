// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press under a made-up name: wraps the real
// press (a final class); it is a real Interaction too.
package interaction;

import androidx.compose.foundation.interaction.PressInteraction;

public final class Interaction implements androidx.compose.foundation.interaction.Interaction {
    public final PressInteraction.Press real;

    public Interaction(PressInteraction.Press real) {
        this.real = real;
    }
}
