/*
 * A suspend lambda that reads an attachment's bytes and hands them, together with the
 * PlatformBridge, to UiHelpersKt.compressAvatar, returning that call's result.
 */
package app.chat.ui2;

import app.media.Attachment;
import app.call.PlatformBridge;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.chat.ui.UiHelpersKt;
import app.core.Unit;
import coroutine.context.Continuation;
import app.coroutine.impl.SuspendLambda2;
import app.coroutine.scope.CoroutineScope;
import app.functional.Combiner;
import render.ResultKt;

public final class UploadBytesContinuation extends SuspendLambda2 implements Combiner {
    public final PlatformBridge bridge;
    public final Attachment attachment;

    public UploadBytesContinuation(PlatformBridge bridge, Attachment attachment, Continuation continuation) {
        super(2, continuation);
        this.bridge = bridge;
        this.attachment = attachment;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation, since the fields are
        // fixed, and runs it at once with Unit as the resume value.
        return ((UploadBytesContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new UploadBytesContinuation(this.bridge, this.attachment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any reading starts.
        ResultKt.throwOnFailure(obj);
        // read is invoked in place and its result is cast to byte[].
        return UiHelpersKt.compressAvatar(this.bridge, (byte[]) this.attachment.read.invoke());
    }
}
