/*
 * Updates a state and then passes a new animation job for target, with the scope, to m4.C_2.u.
 * Mode 0 increments the Integer in flag, for example 2 becomes 3, and uses SettleAnimator; any
 * other mode sets flag to false and uses FadeOutJob. The state is written before the job is handed
 * over.
 */
package app.chat.ui2;

public final class ToggleLaunchAction implements a4.a {
    public final int mode;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Holds an Integer for mode 0 and a Boolean otherwise; mode 0 casts the value to Number, so a
     * Boolean there throws ClassCastException.
     */
    public final app.compose.MutableState flag;
    public final f0.d_2 target;

    public ToggleLaunchAction(kotlinx.coroutines.CoroutineScope cs, app.compose.MutableState ms, f0.d_2 anim, int mode) {
        this.mode = mode;
        this.scope = cs;
        this.flag = ms;
        this.target = anim;
    }

    @Override
    public final Object b() {
        kotlinx.coroutines.CoroutineScope cs;
        app.compose.MutableState ms;
        f0.d_2 anim;
        switch (mode) {
            case 0: {
                cs = scope;
                ms = flag;
                anim = target;
                ms.setValue(((Number) ms.getValue()).intValue() + 1);

                SettleAnimator settle = new SettleAnimator(anim, null);
                m4.C_2.u(cs, null, null, settle, 3);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                cs = scope;
                ms = flag;
                anim = target;
                Boolean b = Boolean.FALSE;
                ms.setValue(b);

                FadeOutJob fade = new FadeOutJob(anim, null);

                m4.C_2.u(cs, null, null, fade, 3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
