package app.ui;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.interaction.PressInteraction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * RippleNode's coroutine (ContactStateUpdater.kt and ContactAnimator.kt are its Kotlin copies, out
 * of the build): collects the node's interactions for as long as the node's scope lives. A press
 * animates the ripple's alpha to 1 over 80 ms, a release or a cancelled press back to 0 over 260
 * ms, each in its own coroutine so a newer interaction takes over from the running animation.
 */
public final class ContactStateUpdater implements Function2<Object, Object, Object> {
    public final RippleNode node;

    public ContactStateUpdater(RippleNode node, Continuation continuation) {
        this.node = node;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FlowCollector<Object> collector = (interaction, cont) -> {
            float target;
            if (interaction instanceof PressInteraction.Press) {
                target = 1.0F;
            } else if (interaction instanceof PressInteraction.Release || interaction instanceof PressInteraction.Cancel) {
                target = 0.0F;
            } else {
                return Unit.INSTANCE;
            }
            Animatable alpha = this.node.alpha.real;
            int duration = target > 0.0F ? 80 : 260;
            m4.C_2.u(this.node.y0(), null, null, (Function2<Object, Object, Object>) (animScope, animCont) ->
                    alpha.animateTo(target, AnimationSpecKt.tween(duration, 0, EasingKt.getFastOutSlowInEasing()), alpha.getVelocity(), null,
                            (Continuation) animCont), 3);
            return Unit.INSTANCE;
        };
        return this.node.interactionSource.getInteractions().collect(collector, (Continuation) continuation);
    }
}
