// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSourceImpl under its shrunk name: a real
// MutableInteractionSource that hands each call on to one the library makes (MutableInteractionSource()), or to the
// library's own source it wraps (of: what the library hands an indication factory).
package k0;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class i_2 implements MutableInteractionSource {
    private final MutableInteractionSource real;

    public i_2() {
        this(InteractionSourceKt.MutableInteractionSource());
    }

    private i_2(MutableInteractionSource real) {
        this.real = real;
    }

    public static i_2 of(Object source) {
        return source == null || source instanceof i_2 ? (i_2) source : new i_2((MutableInteractionSource) source);
    }

    @Override
    public Flow<Interaction> getInteractions() {
        return real.getInteractions();
    }

    @Override
    public Object emit(Interaction interaction, Continuation<? super Unit> continuation) {
        return real.emit(interaction, continuation);
    }

    @Override
    public boolean tryEmit(Interaction interaction) {
        return real.tryEmit(interaction);
    }
}
