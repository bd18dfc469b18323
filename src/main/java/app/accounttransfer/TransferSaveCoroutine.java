/*
 * Runs a one-shot export of an account transfer string when a request flag is set on the app
 * session. f builds a fresh instance through create and runs invokeSuspend, which reads the
 * current client session from the flow state. If a session is present and the request flag is set,
 * it writes a titled text file through the platform bridge and publishes that file's name to the
 * transfer slot. The body has no suspension points, so each run completes in one pass.
 */
package app.accounttransfer;

import app.coroutines.SuspendLambda2;

import app.runtime.MutableState;
import app.runtime.State2;

import app.sync.AppSession;
import app.sync.ClientSession;

import app.call.PlatformBridge;

import kotlinx.coroutines.CoroutineScope;

import coroutine.context.Continuation;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.strings.Messages;
import app.strutil.Charsets;
import app.strutil.StringOps;
import app.hashing.ListHashing;

import render.ResultKt;

public final class TransferSaveCoroutine extends SuspendLambda2 implements a4.e_2 {
    public final AppSession accountState;
    public final PlatformBridge storage;
    public final State2 transferFlow;
    public final MutableState transferSlot;

    public TransferSaveCoroutine(AppSession appSession, PlatformBridge files, MutableState slot, MutableState slot2, Continuation continuation) {
        super(2, continuation);
        this.accountState = appSession;
        this.storage = files;
        this.transferFlow = slot;
        this.transferSlot = slot2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((TransferSaveCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        PlatformBridge permissionHost = this.storage;
        MutableState slot = (MutableState) this.transferFlow;
        return new TransferSaveCoroutine(this.accountState, permissionHost, slot, this.transferSlot, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value this coroutine resumed with is a failure result.
        ResultKt.throwOnFailure(obj);
        ClientSession clientSession = (ClientSession) this.transferFlow.getValue();
        // With no client session nothing happens, and the request flag keeps its value for a later
        // run.
        if (clientSession != null) {
            AppSession appSession = this.accountState;
            // The request flag is consumed so the export runs only once per request.
            boolean requested = appSession.getClosed();
            appSession.setClosed(false);
            if (requested) {
                // The {0} placeholder in the title is replaced with the account nick, so nick "x1"
                // yields a title ending "@x1".
                String replaceText = StringOps.replaceText(Messages.text("O2 — строка переноса аккаунта @{0}"), "{0}", clientSession.identity.nick);
                String text = Messages.text("Вставьте её в O2 на другом устройстве: «Перенести» → эта строка, ник и ваш пароль. Без пароля она бесполезна, но всё равно никому её не показывайте.");
                // File layout: title, blank line, instructions, blank line, exported token,
                // trailing newline.
                StringBuilder sb = new StringBuilder();
                sb.append(replaceText);
                sb.append("\n\n");
                sb.append(text);
                sb.append("\n\n");
                sb.append(clientSession.exportAccountToken());
                sb.append('\n');
                String sb2 = sb.toString();
                MutableState slot = this.transferSlot;
                PlatformBridge permissionHost = this.storage;
                String buildFileName = ListHashing.buildFileName("O2-", clientSession.identity.nick, "-перенос.txt");
                // Encoded as UTF-8 because the text contains Cyrillic. The bytes are saved with
                // the text/plain type under a name built from the nick.
                byte[] bytes = sb2.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                permissionHost.saveMedia(bytes, buildFileName, "text/plain");
                // The saved file's name goes to the transfer slot, which shows the saved-file notice.
                slot.setValue(buildFileName);
            }
        }
        // Returns Unit in every case; the skip paths leave the transfer slot unchanged.
        return Unit.INSTANCE;
    }
}
