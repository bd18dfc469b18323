/*
 * Coroutine body that runs task.b() once and completes with Unit. invoke builds a fresh instance
 * through j, storing the scope argument, then runs m on it directly with Unit. Any Throwable from
 * b() is caught and handed to z.c_2.j, so failures never end the coroutine with an error.
 */
package app.chat.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StopTask extends T3.i_2 implements Function2 {
    public Object scope;
    public final W0.p_2 task;

    public StopTask(W0.p_2 task, Continuation continuation) {
        super(2, continuation);
        this.task = task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // j returns a new StopTask bound to the given continuation, leaving this instance
        // untouched.
        StopTask stopTask = (StopTask) j((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        stopTask.m(unit);
        return unit;
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        StopTask stopTask = new StopTask(this.task, continuation);
        stopTask.scope = obj;
        return stopTask;
    }

    @Override
    public final Object m(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through z.c_2.z before the task runs.
        z.c_2.z(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        W0.p_2 task = this.task;
        // Failures of the task are swallowed
        try {
            task.b();
        } catch (Throwable th) {
            z.c_2.j(th);
        }
        return Unit.INSTANCE;
    }
}
