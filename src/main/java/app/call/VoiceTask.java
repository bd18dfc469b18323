/*
 * Dispatches many UI actions through one callable: b runs the case chosen by kind against owner,
 * holder and extra, and every case returns Unit. The cases end a call, open or clear chats, start
 * microphone recording with permission handling, import a contact, apply a typed peer address,
 * copy to the clipboard, share text and files, pick a file and seek a video. Results for the UI
 * are written into MutableState objects, such as flags, error text, timestamps and cleared inputs.
 */
package app.call;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaRecorder;

import app.account.AuthMode;
import app.account.AuthModel;
import app.account.ContactAddModel;
import app.account.ContactImport;
import app.animation.Animatable;
import app.chat.ui.UiHelpersKt;
import app.chat.ui2.AnimateThreshold;
import app.chat.ui2.ChatSectionLambda;
import app.chat.ui2.CommentsPanel;
import app.compat.RecorderCompat;
import app.coroutines.CoroutineScope;
import app.coroutines.Coroutines;
import app.discovery.DialogContent;
import app.flow.CheckpointHolder;
import app.functional.Producer;
import app.functional.Transform;
import app.i18n.Messages;
import chatmodel.MessageNotice;
import chatmodel.Notice;
import app.media.MediaType;
import app.runtime.ClockState;
import app.runtime.MutableState;
import app.session.SessionHandle;
import app.sync.ClientSession;
import app.sync.LambdaDispatch;
import app.text.StringOps;
import app.text.StringUtils;
import app.util.CollectionUtils;
import kotlin.collections.CollectionsKt;

import com.velrotix.klich.MainActivity;
import com.velrotix.klich.common.model.ContactCard;
import com.velrotix.klich.common.model.MediaRef;
import com.velrotix.klich.common.model.Post;
import com.velrotix.klich.data.model.Contact;

import net.valsarex.PeerAddress;

import social.Chat;
import social.ChatStack;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each kind picks one case in b, and owner, holder and extra are cast to that case's types.
 * A task built with objects of other types fails with ClassCastException only when b runs.
 */
public final class VoiceTask implements a4.a {
    public final int kind;
    public final Object owner;
    public final Object holder;
    public final Object extra;

    public VoiceTask(int kind, MutableState holder, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
        this.extra = extra;
    }

    /**
     * Sets the same fields as the other constructor, but owner comes first, holder is untyped and
     * kind is last. Swapping the argument order puts objects into the wrong fields.
     */
    public VoiceTask(Object owner, Object extra, Object holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.holder = holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object b() {
        switch (kind) {
            case 0: {
                AtomicBoolean callEnded = (AtomicBoolean) owner;
                // The flag is set before the session in holder is closed and before extra runs
                // with null. A null session skips close, but extra is still called.
                callEnded.set(true);
                SessionHandle handle = (SessionHandle) ((MutableState) holder).getValue();
                if (handle != null) handle.close();
                ((Transform) extra).apply(null);
                return Unit.INSTANCE;
            }
            case 1: {
                Notice s = (Notice) owner;
                ChatStack chatStack = (ChatStack) extra;
                // Only a message notice opens its chat. Any other state, null included, clears the
                // stack, and holder is reset in both branches.
                if (s instanceof MessageNotice) {
                    String addr = ((MessageNotice) s).peerId;
                    chatStack.push(new Chat(addr, null));
                } else {
                    ChatStack.popToRoot(chatStack);
                }
                ((MutableState) holder).setValue(null);
                return Unit.INSTANCE;
            }
            case 2: {
                PlatformBridge sys = (PlatformBridge) owner;
                // With audioEnabled set, only holder becomes true. Otherwise a QR scan starts with
                // a dispatch carrying vm, and holder is left untouched.
                if (sys.audioEnabled) {
                    ((MutableState) holder).setValue(true);
                } else {
                    ContactAddModel vm = (ContactAddModel) extra;
                    sys.startQrScan(new LambdaDispatch(12, vm));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ChatStack chatStack = (ChatStack) extra;
                ClientSession repo = (ClientSession) holder;
                app.sync.StateUpdater importCallback = new app.sync.StateUpdater(chatStack, 14, repo);
                ContactAddModel vm = (ContactAddModel) owner;
                ContactCard card = (ContactCard) vm.card.getValue();
                // Without a card in vm.card, nothing is launched. Otherwise ContactImport runs on
                // vm.scope, and the launched lambda ignores its scope argument and hands its
                // continuation to task.invoke.
                if (card != null) {
                    kotlinx.coroutines.CoroutineScope scope = vm.scope;
                    ContactImport task = new ContactImport(vm, card, (kotlin.jvm.functions.Function1) importCallback);
                    Coroutines.launch(scope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> task.invoke((kotlin.coroutines.Continuation) c), 3);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ((MutableState) holder).setValue(false);
                ((MutableState) extra).setValue("");
                AuthModel vm = (AuthModel) owner;
                vm.core.reset();
                AuthMode mode = AuthMode.SIGN_UP;
                vm.signState.setValue(mode);
                return Unit.INSTANCE;
            }
            case 5: {
                PlatformBridge sys = (PlatformBridge) owner;
                MainActivity ma = sys.activity;
                int permission = ma.checkSelfPermission("android.permission.RECORD_AUDIO");
                boolean started = true;
                // 0 is PackageManager.PERMISSION_GRANTED, so this branch runs when the microphone
                // permission is missing. started stays false even when a request is sent, so this
                // tap reports no access, and recording starts only on a later tap once the
                // permission is granted.
                if (permission != 0) {
                    started = false;
                    SharedPreferences sp = ma.getSharedPreferences("perm", 0);
                    // The error is shown through showNetworkError only when the permission was
                    // asked for before, is still denied, and Android offers no rationale. A first
                    // tap, or a denial that still allows a rationale, sends a new request instead.
                    if (sp.getBoolean("asked_mic", false)
                            && ma.checkSelfPermission("android.permission.RECORD_AUDIO") != 0
                            && !ma.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO")) {
                        sys.showNetworkError("android.permission.RECORD_AUDIO", Messages.get("микрофону"));
                    } else {
                        ma.requestPermissions(CollectionsKt.listOf("android.permission.RECORD_AUDIO"), new DialogContent(6));
                    }
                    // asked_mic is set on every denied tap, so only the first tap counts as never
                    // asked.
                    sp.edit().putBoolean("asked_mic", true).apply();
                } else {
                    RecorderState recorderState = sys.mediaHelper;
                    Context ctx = recorderState.context;
                    // A recording that is already running counts as started
                    if (recorderState.recorder == null) {
                        Object result;
                        MediaRecorder recorder = null;
                        try {
                            File cacheDir = ctx.getCacheDir();
                            String name = "rec-" + System.currentTimeMillis() + ".ogg";
                            File file = new File(cacheDir, name);
                            recorder = RecorderCompat.createRecorder(ctx);
                            // microphone source, Ogg container, Opus encoder
                            recorder.setAudioSource(1);
                            recorder.setOutputFormat(11);
                            recorder.setAudioEncoder(7);
                            // The recorder runs at 32 kbit/s for at most 300000 ms, which is 5
                            // minutes, or about 32000 × 300 / 8 = 1.2 MB of audio data.
                            recorder.setAudioEncodingBitRate(32000);
                            recorder.setAudioSamplingRate(48000);
                            recorder.setMaxDuration(300000);
                            recorder.setOutputFile(file.getAbsolutePath());
                            recorder.prepare();
                            recorder.start();
                            // The state is filled only after start succeeds, so a failure leaves
                            // recorder null and the next tap tries again.
                            recorderState.recorder = recorder;
                            recorderState.outputFile = file;
                            recorderState.startTime = System.currentTimeMillis();
                            result = Boolean.TRUE;
                        } catch (Throwable e) {
                            // A recorder that was created but failed to prepare or start is
                            // released, and the failure becomes a Result failure value.
                            if (recorder != null) recorder.release();
                            result = ResultKt.createFailure(e);
                        }
                        // A failure value maps to false, and a success keeps the Boolean true.
                        started = (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
                    }
                }
                // On success, holder gets the current time, read again here rather than copied
                // from startTime, even when a recording was already running. Otherwise, extra gets
                // the no-access message.
                if (started) {
                    ((MutableState) holder).setValue(System.currentTimeMillis());
                } else {
                    ((MutableState) extra).setValue(Messages.get("Нет доступа к микрофону — разрешите и нажмите ещё раз"));
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Clears the flag held in holder, then puts the contact's peerId into extra.
                ChatSectionLambda.setFlag((F0.f0_2) holder, false);
                ((MutableState) extra).setValue(((Contact) owner).peerId);
                return Unit.INSTANCE;
            }
            case 7: {
                // Launches AnimateThreshold on the scope in owner, with the Animatable from extra
                // and the Producer from holder.
                Coroutines.launch((CoroutineScope) owner, null, null, new AnimateThreshold((Animatable) extra, (Producer) holder, null), 3);
                return Unit.INSTANCE;
            }
            case 8: {
                ClientSession repo = (ClientSession) owner;
                MediaRef ref = (MediaRef) extra;
                PlatformBridge sys = (PlatformBridge) holder;
                // Only the first chunk id is looked up. With no chunks, or no bytes for that id in
                // recent, nothing is shared and no state changes.
                String chunkId = (String) CollectionUtils.firstOrNull(ref.chunks);
                byte[] blob = null;
                if (chunkId != null) {
                    // Reads of recent lock on the map itself, and writers must hold the same
                    // monitor.
                    synchronized (repo.getRecent()) {
                        blob = (byte[]) repo.getRecent().get(chunkId);
                    }
                }
                if (blob != null) {
                    sys.shareFile(blob, ref.name, ref.mime);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                androidx.compose.ui.platform.ClipboardManager dispatcher = (androidx.compose.ui.platform.ClipboardManager) F0.d_2.unwrap(owner);
                ClientSession repo = (ClientSession) extra;
                String link = repo.getInviteLink();
                // Both this case and the next put a text on the clipboard (an AnnotatedString). Here it
                // is the invite link, and holder becomes true.
                dispatcher.setText(new x1.f_2(link, null, 6).real);
                ((MutableState) holder).setValue(true);
                return Unit.INSTANCE;
            }
            case 10: {
                androidx.compose.ui.platform.ClipboardManager dispatcher = (androidx.compose.ui.platform.ClipboardManager) F0.d_2.unwrap(owner);
                // Copies the string in extra and sets holder to false, the opposite of the invite
                // case.
                String addr = (String) extra;
                dispatcher.setText(new x1.f_2(addr, null, 6).real);
                ((MutableState) holder).setValue(false);
                return Unit.INSTANCE;
            }
            case 11: {
                MutableState addrState = (MutableState) holder;
                String addr = (String) addrState.getValue();
                ClientSession repo = (ClientSession) owner;
                // Throws when holder's value is null, before any parsing.
                Intrinsics.checkNotNullParameter(addr, "raw");
                PeerAddress parsed = PeerAddress.parse(addr);
                // An address that does not parse only sets the error flag in extra and keeps the
                // typed text for editing.
                if (parsed == null) {
                    ((MutableState) extra).setValue(true);
                } else {
                    repo.store.update(new LambdaDispatch(2, parsed));
                    Iterable entries = repo.store.current().nodes;
                    ArrayList<String> wss = new ArrayList<>();
                    for (Object entry : entries) {
                        if (StringOps.startsWith((String) entry, "wss://")) {
                            wss.add((String) entry);
                        }
                    }
                    repo.identity.nodes = CollectionsKt.takeLast(wss, 3);
                    // The contact card is dropped and the input cleared only after a successful
                    // parse.
                    repo.identity.contactCard = null;
                    addrState.setValue("");
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ((MutableState) holder).setValue(false);
                // holder is set to false before the share text is built and handed to the platform
                // bridge.
                String text = UiHelpersKt.buildShareText((ClientSession) extra);
                ((PlatformBridge) owner).shareText(text);
                return Unit.INSTANCE;
            }
            case 13: {
                // Clears the flag in holder, then shares the post's text.
                CommentsPanel.setFlag((F0.f0_2) holder, false);
                String body = ((Post) extra).text;
                ((PlatformBridge) owner).shareText(body);
                return Unit.INSTANCE;
            }
            case 14: {
                ((PlatformBridge) owner).pick(MediaType.FILE, new app.sync.StateUpdater(
                        (CoroutineScope) extra, 20, (P0.q_2) holder));
                return Unit.INSTANCE;
            }
            case 15: {
                MediaRef ref = (MediaRef) extra;
                String mime = ref.mime;
                ((PlatformBridge) owner).shareFile((byte[]) holder,
                        "video." + StringUtils.substringAfterLast(mime, '/', mime), mime);
                return Unit.INSTANCE;
            }
            default: {
                VideoPlayer vp = (VideoPlayer) owner;
                // A null player, or one not yet prepared, skips the seek, but holder is still set
                // to false. Mode 3 is MediaPlayer.SEEK_CLOSEST, which seeks to the exact elapsed
                // time rather than to a sync frame.
                if (vp != null) {
                    long posMs = ((ClockState) extra).elapsed();
                    if (vp.isPrepared) vp.mediaPlayer.seekTo(posMs, 3);
                }
                ((MutableState) holder).setValue(false);
                return Unit.INSTANCE;
            }
        }
    }
}
