// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Cancel under a made-up name: the real cancel of
// the given press.
package interaction;

import androidx.compose.foundation.interaction.PressInteraction;

public final class InteractionEnd {
    public final PressInteraction.Cancel real;

    public InteractionEnd(Interaction press) {
        this.real = new PressInteraction.Cancel(press.real);
    }
}
