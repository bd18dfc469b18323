/*
 * Two-argument suspend block: f binds a fresh copy to the given continuation through j, then runs
 * m, a two-state machine whose label tells a first run (0) from a resume after suspending (1). The
 * first run starts BackgroundSyncTask on the list state's real value.
 */
package app.actions;

/** ActionHandler kind 26's job: scrolls the list to its first item (BackgroundSyncTask's body). */
public final class ScrollToTopJob extends T3.i_2 implements a4.e_2 {
    public int label;
    public final m0.y_2 listState;

    public ScrollToTopJob(m0.y_2 listState, R3.d_2 continuation) {
        super(2, continuation);
        this.listState = listState;
    }

    @Override
    public final R3.d_2 j(R3.d_2 continuation, Object scope) {
        return new ScrollToTopJob(this.listState, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((ScrollToTopJob) j((R3.d_2) continuation, scope)).m(N3.A_2.a);
    }

    @Override
    public final Object m(Object outcome) {
        S3.a suspended = S3.a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                z.c_2.z(outcome);
                // Label becomes 1 before the call, so a resume after suspension enters case 1 and
                // returns instead of scrolling again.
                this.label = 1;
                if (new app.chat.ui2.BackgroundSyncTask(this.listState.real).run(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                z.c_2.z(outcome);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return N3.A_2.a;
    }
}
