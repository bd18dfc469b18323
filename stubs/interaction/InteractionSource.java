// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource under a made-up name: a subtype of the
// real interface; an InteractionEnd is emitted as the real interaction it stands for.
package interaction;

import androidx.compose.foundation.interaction.MutableInteractionSource;

public interface InteractionSource extends MutableInteractionSource {
    default boolean tryEmit(InteractionEnd end) {
        return tryEmit(end.real);
    }
}
