/*
 * Collects two flows for a MeshService. Connection states repost the ongoing status notification
 * only when the service's active flag changes. Mesh events become user notifications while the app
 * is in the background. Their sound and vibration follow the session's settings, their title and
 * text depend on the event type, and their id decides which earlier notification they replace.
 * Errors thrown while posting are caught and dropped, so collection continues.
 */
package app.mesh;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.sync.ClientSession;

import com.velrotix.klich.MainActivity;
import com.velrotix.klich.R;
import com.velrotix.klich.data.model.NetMode;
import com.velrotix.klich.data.model.Settings;
import com.velrotix.klich.service.MeshService;

import app.i18n.Messages;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

import domain.ContactAcceptedEvent;
import domain.ContactRequestEvent;
import domain.MeshNotification;
import domain.MessageEvent;

import state.ConnectionInfo;

import util.StringConcat;

/**
 * Flow collector bound to one MeshService. Kind 0 receives ConnectionInfo values; any other kind
 * receives MeshNotification events.
 */
public final class MeshServiceObserver implements FlowCollector {
    public final int kind;
    public final MeshService service;

    public MeshServiceObserver(MeshService svc, int kind) {
        this.kind = kind;
        this.service = svc;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                ConnectionInfo state = (ConnectionInfo) obj;
                // Active means any peer, or in P2P mode any P2P link. For example, peerCount 0,
                // mode P2P and p2pCount 2 give true, while peerCount 0 in another mode gives false
                // whatever p2pCount is.
                boolean active = state.peerCount > 0 || (state.mode == NetMode.P2P && state.p2pCount > 0);
                // The value is compared with the flag stored on the service, so repeated states
                // with the same activity post nothing. The fixed id 1001 makes each post replace
                // the previous status notification.
                boolean unchanged = Boolean.valueOf(active).equals(service.initialized);
                Unit unit = Unit.INSTANCE;
                if (!unchanged) {
                    service.initialized = active;
                    NotificationManagerCompat manager = new NotificationManagerCompat(service);
                    try {
                        manager.notify(1001, service.buildNotification(active));
                    } catch (Throwable error) {
                        // The error is swallowed. The stored flag has already changed, so
                        // repeating the same state does not post again.
                        ResultKt.createFailure(error);
                    }
                }

                return unit;
            }
            default: {
                MeshNotification event = (MeshNotification) obj;
                MeshService.Companion companion = MeshService.Companion;
                MeshService service = this.service;
                // Lifecycle states are ordered, so any state below STARTED, such as CREATED,
                // passes the check below. STARTED and RESUMED skip the notification, and emit
                // still returns Unit.
                service.getClass();
                // Only notify while the app is not in the foreground
                if (ProcessLifecycleOwner.h.f.c.compareTo(Lifecycle.State.STARTED) < 0) {
                    ClientSession session = service.session;
                    boolean useDefaults = false;
                    StateFlow settingsFlow;
                    Settings settings;
                    boolean silent;
                    // Sound is off only when the session, its settings flow and the settings value
                    // all exist and notifySound is false; any missing link counts as sound on.
                    if (session != null && (settingsFlow = session.store.state) != null
                            && (settings = (Settings) settingsFlow.getValue()) != null && !settings.notifySound) {
                        silent = true;
                    } else {
                        silent = false;
                    }
                    boolean notifySound = !silent;
                    ClientSession session2 = service.session;
                    StateFlow settingsFlow2;
                    Settings settings2;
                    int vibrateOff;
                    // Vibration likewise counts as on when the settings cannot be read.
                    if (session2 != null && (settingsFlow2 = session2.store.state) != null
                            && (settings2 = (Settings) settingsFlow2.getValue()) != null && !settings2.notifyVibrate) {
                        vibrateOff = 1;
                    } else {
                        vibrateOff = 0;
                    }
                    // XOR with 1 flips the flag: 1 becomes 0 and 0 becomes 1.
                    int vibrateOn = vibrateOff ^ 1;
                    Pair pair;

                    if (event instanceof MessageEvent) {
                        MessageEvent message = (MessageEvent) event;
                        String title = message.title;
                        String text = message.text;
                        // A message body that is blank or only whitespace is replaced by a
                        // localized default text.
                        if (StringsKt.isBlank(text)) {
                            text = Messages.localize("\u043d\u043e\u0432\u043e\u0435 \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435"); // "новое сообщение"
                        }

                        pair = new Pair(title, text);
                    } else if (event instanceof ContactRequestEvent) {
                        String title = Messages.localize("\u0417\u0430\u043f\u0440\u043e\u0441 \u0432 \u0434\u0440\u0443\u0437\u044c\u044f"); // "Запрос в друзья"
                        String handle = StringConcat.concat("@", ((ContactRequestEvent) event).name);
                        pair = new Pair(title, handle);
                    } else {
                        // An event of any other MeshNotification type throws
                        // NoWhenBranchMatchedException out of emit.
                        if (!(event instanceof ContactAcceptedEvent)) {
                            throw new NoWhenBranchMatchedException();
                        }

                        String title = Messages.localize("\u0414\u0440\u0443\u0436\u0431\u0430 \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0430"); // "Дружба подтверждена"
                        String handle = StringConcat.concat("@", ((ContactAcceptedEvent) event).name);
                        pair = new Pair(title, handle);
                    }

                    String title = (String) pair.getFirst();
                    String text = (String) pair.getSecond();
                    // The channel id follows the sound setting: messages when sound is on,
                    // messages_silent otherwise.
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(service, notifySound ? "messages" : "messages_silent");
                    builder.mNotification.icon = R.drawable.ic_notification;
                    builder.mContentTitle = NotificationCompat.Builder.limitCharSequenceLength(title);
                    builder.mContentText = NotificationCompat.Builder.limitCharSequenceLength(text);
                    NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                    style.mBigText = NotificationCompat.Builder.limitCharSequenceLength(text);
                    // The style is linked back to the builder only when the builder does not
                    // already hold it.
                    if (builder.mStyle != style) {
                        builder.mStyle = style;
                        style.setBuilder(builder);
                    }

                    builder.mCategory = "msg";
                    // Tapping the notification opens MainActivity.
                    PendingIntent activity = PendingIntent.getActivity(
                            service, 0, new Intent(service, MainActivity.class), 201326592);
                    Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
                    builder.mContentIntent = activity;
                    builder.c(16);
                    builder.mPriority = 1;
                    if (notifySound) {
                        useDefaults = true;
                    }

                    Notification target = builder.mNotification;
                    // With sound on, defaults is 5; 5 & 4 is 4, so the next check also sets bit 1
                    // in flags. With sound off, defaults is 0 and flags stay as they are.
                    target.defaults = useDefaults ? 5 : 0;

                    if ((target.defaults & 4) != 0) {
                        target.flags |= 1;
                    }

                    // The pattern lists alternating wait and vibrate times in milliseconds: start
                    // at once, vibrate 40, pause 70, vibrate 40. The single zero gives no
                    // vibration.
                    if (vibrateOn != 0) {
                        target.vibrate = new long[]{0L, 40L, 70L, 40L};
                    } else {
                        target.vibrate = new long[] {0L};
                    }

                    // mSilent also follows the sound setting, independent of the vibration choice.
                    builder.mSilent = !notifySound;
                    Notification notification = builder.build();
                    Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
                    // Non-message events give null here and fall back to the title hash below; so
                    // does a message whose conversationId is null.
                    MessageEvent message = event instanceof MessageEvent ? (MessageEvent) event : null;
                    // Notifications with the same id replace each other. A message uses its chat
                    // id's hash and everything else uses the title's hash, so all friend requests
                    // share one slot, as do all confirmations.
                    int hashCode = (message != null ? message.conversationId : null) == null
                            ? title.hashCode()
                            : message.conversationId.hashCode();

                    // Errors thrown while posting are discarded, so the flow collection keeps
                    // running.
                    try {
                        new NotificationManagerCompat(service).notify(hashCode, notification);
                    } catch (Throwable error) {
                        ResultKt.createFailure(error);
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
