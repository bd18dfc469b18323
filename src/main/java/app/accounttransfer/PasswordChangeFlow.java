package app.accounttransfer;

import app.coroutines.SuspendLambda2;

import app.functional.TriFunction;

import app.result.FailureResult;
import app.result.OpResult;
import app.result.SuccessResult;

import app.strings.Messages;

import app.sync.AppSession;
import app.sync.ChangePasswordAction;

import social.ChatStack;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import coroutine.context.Continuation;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import render.ResultKt;

/**
 * The settings' password change, called with the current and the new password (char arrays). The
 * change itself (ChangePasswordAction) runs on the IO dispatcher. Success clears the navigation
 * stack and gives null; a failure gives its message, or a fallback when it has none. The Kotlin
 * copy PasswordChangeFlow.kt (a class with a suspend invoke) stays out of the build: the callers
 * construct this one as a three-argument suspend lambda.
 */
public final class PasswordChangeFlow extends SuspendLambda2 implements TriFunction, a4.f_2 {
    public int label;
    public Object oldPassword;
    public Object newPassword;
    public final AppSession repository;
    public final ChatStack session;

    public PasswordChangeFlow(AppSession appSession, ChatStack chatStack, Continuation continuation) {
        super(3, continuation);
        this.repository = appSession;
        this.session = chatStack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A fresh instance per call, holding the two passwords.
        PasswordChangeFlow passwordChangeFlow = new PasswordChangeFlow(this.repository, this.session, (Continuation) obj3);
        passwordChangeFlow.oldPassword = obj;
        passwordChangeFlow.newPassword = obj2;
        return passwordChangeFlow.invokeSuspend(Unit.INSTANCE);
    }

    /** The same call under the shrunk Function3 name, as the change-password sheet makes it. */
    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        return invoke(obj, obj2, obj3);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                char[] oldPassword = (char[]) this.oldPassword;
                char[] newPassword = (char[]) this.newPassword;
                this.label = 1;
                obj = BuildersKt.withContext(Dispatchers.getIO(),
                        (kotlin.jvm.functions.Function2) new ChangePasswordAction(this.repository, newPassword, oldPassword, null), this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        OpResult result = (OpResult) obj;
        if (result instanceof SuccessResult) {
            // The stack is cleared only after a successful change.
            ChatStack.popToRoot(this.session);
            return null;
        }
        if (result instanceof FailureResult) {
            String message = ((FailureResult) result).throwable.getMessage();
            return message == null ? Messages.text("Не удалось сменить пароль") : message;
        }
        throw new NoWhenBranchMatchedException();
    }
}
