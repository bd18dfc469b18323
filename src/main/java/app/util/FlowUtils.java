package app.util;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Launch helpers the screens share. */
public final class FlowUtils {
    private FlowUtils() {
    }

    /**
     * Runs block (a suspend function without arguments) on scope behind a busy flag: nothing is
     * started while busy holds true, busy holds true while the block runs and false again once it
     * ends, however it ends.
     */
    public static void launchTracked(Object scope, Object busy, Object block) {
        F0.f0_2 flag = (F0.f0_2) busy;
        if (Boolean.TRUE.equals(flag.getValue())) {
            return;
        }
        flag.setValue(Boolean.TRUE);
        Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> body =
                (receiver, continuation) -> ((Function1) block).invoke(continuation);
        Job job = BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, body);
        job.invokeOnCompletion(cause -> {
            flag.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        });
    }
}
