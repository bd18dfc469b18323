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

    /**
     * Three round dots in a row, extent wide and extent / 2 apart, on secondaryColor, each covered
     * with color at the strength of start, center and end (0 none, 1 full): the composable that
     * app.chat.ui2.ControlRowRenderer restarts.
     */
    public static void drawControlRow(float start, float center, float end, long color, long secondaryColor, float extent, F0.r_2 composer, int changed) {
        composer.a0(-1386237517);
        app.chat.ChatLayouts.row(composer, R0.n_2.b);
        for (float strength : new float[]{start, center, end}) {
            R0.q_2 dot = S3.f_2.x(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a.i(R0.n_2.b, extent / 4, 0.0F), extent), s0.e_2.a(extent / 2));
            dot = androidx.compose.foundation.a.b(androidx.compose.foundation.a.b(dot, secondaryColor, Y0.o_2.a_2), Y0.s_2.b(Math.max(0.0F, Math.min(1.0F, strength)), color), Y0.o_2.a_2);
            app.chat.ChatLayouts.box(composer, dot);
            app.chat.ChatLayouts.end(composer);
        }
        app.chat.ChatLayouts.end(composer);
        F0.w0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new app.chat.ui2.ControlRowRenderer(start, center, end, color, secondaryColor, extent, changed);
        }
    }
}
