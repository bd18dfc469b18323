/*
 * Packs one of several UI or network actions into a single no-argument task. A constructor records
 * a kind number and up to five operands, and b() switches on that kind, casts the operands and
 * either runs the action inline or launches a coroutine job on a supplied task scope. Operands are
 * untyped, so each caller must place them in the slots its kind expects. Every kind returns
 * UnitValue.INSTANCE except kind 0, which returns null when the advertiser has no WifiP2pManager.
 */
package app.nearby;

import app.account.AuthFlow;
import app.account.AuthMode;
import app.account.AuthModel;
import app.account.ViewState;
import app.call.PlatformBridge;
import app.call.VoicePlayer;
import app.chat.ui2.CommentsPanel;
import app.chat.ui2.LoadDataCoroutine;
import app.chat.ui2.ModeratorNotifyTask;
import app.chat.ui2.PostCallbackTask;
import app.chat.ui2.SaveMediaContinuation;
import app.functional.Producer;
import app.sync.ClientSession;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pManager;

import async.Coroutines;
import async.TaskScope;

import com.velrotix.klich.common.model.MediaRef;
import com.velrotix.klich.common.model.Post;

import core.UnitValue;

import app.util.FlowUtils;

import formatting.StringResources;

import scopes.BoundScope;

import social.Chat;
import social.ChatStack;

import strings.Messages;

import text.StringUtils;

import uistate.MediaStateHolder;
import uistate.MutableValueHolder;
import uistate.ValueHolder;

/**
 * One Producer whose produce() (b) branches on kind, and each kind casts arg0 to arg4 its own way, so
 * the constructor argument order must match the kind it is built for.
 */
public final class ActionTask implements a4.a {
    /**
     * Selects the branch in b(). Values 0 to 8 have their own case, and any other value runs the
     * moderator-notify default branch.
     */
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Typed form used for kind 6: operands land in arg0 to arg4 in parameter order, matching the
     * casts in case 6.
     */
    public ActionTask(ClientSession session, String peer, ChatStack chatStack, BoundScope scope, MutableValueHolder state) {
        this.kind = 6;
        this.arg0 = session;
        this.arg1 = peer;
        this.arg2 = chatStack;
        this.arg3 = scope;
        this.arg4 = state;
    }

    /**
     * Generic form: the first parameter goes to arg1 and the second to arg0, while the rest keep
     * their positions, so a caller passing (a, b, ...) gets arg0 = b and arg1 = a.
     */
    public ActionTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.arg1 = obj;
        this.arg0 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
        this.arg4 = obj5;
    }

    /**
     * String-pair form: obj goes to arg2, str to arg1 and str2 to arg0. Kind 0 relies on this,
     * reading arg1 as the network name and arg0 as the passphrase.
     */
    public ActionTask(Object obj, String str, String str2, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.arg2 = obj;
        this.arg1 = str;
        this.arg0 = str2;
        this.arg3 = obj2;
        this.arg4 = obj3;
    }

    @Override // app.functional.Producer
    public final Object b() {
        switch (this.kind) {
            case 0:
                // Builds a config that joins an existing group by network name and passphrase
                // rather than by a discovered peer address.
                WifiP2pConfig build = new WifiP2pConfig.Builder().setNetworkName((String) this.arg1).setPassphrase((String) this.arg0).build();
                WifiDirectAdvertiser wifiDirectAdvertiser = (WifiDirectAdvertiser) this.arg2;
                WifiP2pManager wifiP2pManager = wifiDirectAdvertiser.wifiP2pManager;
                // Stays null when the manager is missing, so the result shows that no connect
                // request was sent.
                UnitValue unit = null;
                if (wifiP2pManager != null) {
                    // ConnectListener kind 1 reports joining the group on success and clears the
                    // advertiser's serviceName on failure. arg3 must be the channel, and arg4 the
                    // device whose name appears in the status.
                    wifiP2pManager.connect((WifiP2pManager.Channel) this.arg3, build, new ConnectListener(wifiDirectAdvertiser, (WifiP2pDevice) this.arg4, 1));
                    unit = UnitValue.INSTANCE;
                }
                return unit;
            case 1:
                String str = (String) ((MutableValueHolder) this.arg0).getValue();
                String str2 = (String) ((MutableValueHolder) this.arg2).getValue();
                String str3 = (String) ((MutableValueHolder) this.arg3).getValue();
                String str4 = (String) ((MutableValueHolder) this.arg4).getValue();
                AuthModel authModel = (AuthModel) this.arg1;
                // Password and confirmation (the values of arg2 and arg3) are compared only in
                // sign-up mode; in any other mode the request always goes ahead. Example: sign-up
                // with "abc" and "abd" sets the error and launches nothing.
                if (authModel.signState.getValue() != AuthMode.SIGN_UP || str2.equals(str3)) {
                    ViewState loadState = ViewState.LOADING;
                    // State is switched to LOADING and the previous error is cleared before the
                    // flow is launched, so no stale error remains while the new attempt runs.
                    authModel.status.setValue(loadState);
                    authModel.error.setValue(null);
                    Coroutines.launch(authModel.scope, null, null, new AuthFlow(authModel, str, str2, str4, null), 3);
                } else {
                    String b = Messages.translate("Пароли не совпадают");
                    authModel.error.setValue(b);
                }
                return UnitValue.INSTANCE;
            case 2:
                SaveMediaContinuation saveMediaContinuation = new SaveMediaContinuation((ClientSession) this.arg0, (MediaRef) this.arg2, (MutableValueHolder) this.arg3, (PlatformBridge) this.arg4, null);
                TaskScope taskScope = (TaskScope) this.arg1;
                Coroutines.launch(taskScope, null, null, saveMediaContinuation, 3);
                return UnitValue.INSTANCE;
            case 3:
                VoicePlayer voicePlayer = (VoicePlayer) this.arg1;
                // Without a player, both flags in arg0 and arg2 are set to true instead of
                // playing; arg3 holds whether playback is running.
                if (voicePlayer == null) {
                    Boolean bool = Boolean.TRUE;
                    ((MutableValueHolder) this.arg0).setValue(bool);
                    ((MutableValueHolder) this.arg2).setValue(bool);
                } else {
                    MutableValueHolder mutableState = (MutableValueHolder) this.arg3;
                    // Acts as a toggle: a running player is paused, otherwise playback starts at
                    // the speed held in arg4.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        voicePlayer.player.pause();
                        mutableState.setValue(Boolean.FALSE);
                    } else {
                        MediaStateHolder mediaStateHolder = (MediaStateHolder) this.arg4;
                        // The speed is stored on the player first and then read back from
                        // voicePlayer.speed into the PlaybackParams, so the MediaPlayer gets
                        // whatever value setSpeed kept.
                        voicePlayer.setSpeed(mediaStateHolder.getFloatValue());
                        MediaPlayer mediaPlayer = voicePlayer.player;
                        mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(voicePlayer.speed));
                        mediaPlayer.start();
                        mutableState.setValue(Boolean.TRUE);
                    }
                }
                return UnitValue.INSTANCE;
            // Clears the holder in arg4 first, then calls replacePeer with arg1 and arg0 in that
            // order, and pushes a chat for arg0 onto the stack.
            case 4:
                ((MutableValueHolder) this.arg4).setValue(null);
                ((ClientSession) this.arg2).replacePeer((String) this.arg1, (String) this.arg0);
                ((ChatStack) this.arg3).push(new Chat((String) this.arg0, null));
                return UnitValue.INSTANCE;
            case 5:
                byte[] bArr = (byte[]) ((ValueHolder) this.arg2).getValue();
                // With no bytes available nothing is shared; both flags in arg3 and arg4 are set
                // to true instead.
                if (bArr != null) {
                    ((PlatformBridge) this.arg1).shareFile(bArr, ((MediaRef) this.arg0).name, ((MediaRef) this.arg0).mime);
                } else {
                    Boolean bool2 = Boolean.TRUE;
                    ((MutableValueHolder) this.arg3).setValue(bool2);
                    ((MutableValueHolder) this.arg4).setValue(bool2);
                }
                return UnitValue.INSTANCE;
            case 6:
                // Runs the load through FlowUtils.launchTracked with the holder in arg4, unlike
                // the other launching kinds, which call Coroutines.launch directly.
                FlowUtils.launchTracked((TaskScope) this.arg3, (MutableValueHolder) this.arg4, new LoadDataCoroutine((ClientSession) this.arg0, (String) this.arg1, (ChatStack) this.arg2, null, 0));
                return UnitValue.INSTANCE;
            case 7:
                // The post text is cut by StringUtils.truncate with a limit of 300. The share text
                // is then formatted from the name in arg1, the handle in arg0, the excerpt and the
                // session's invite link.
                String excerpt = StringUtils.truncate(300, ((Post) this.arg3).text);
                ((PlatformBridge) this.arg2).shareText(StringResources.format("{0} (@{1}) в O2:\n{2}\n\n{3}", (String) this.arg1, (String) this.arg0, excerpt, ((ClientSession) this.arg4).getInviteLink()));
                return UnitValue.INSTANCE;
            case 8:
                // Lowers the flag before the callback task is launched on the scope in arg1; the
                // producer in arg4 is handed to PostCallbackTask.
                CommentsPanel.setFlag((F0.f0_2) this.arg0, false);
                PostCallbackTask postCallbackTask = new PostCallbackTask((ClientSession) this.arg2, (Post) this.arg3, (Producer) this.arg4, null);
                TaskScope taskScope2 = (TaskScope) this.arg1;
                Coroutines.launch(taskScope2, null, null, postCallbackTask, 3);
                return UnitValue.INSTANCE;
            default:
                // Closes the dialog flag before the report is launched. In this branch arg0 is the
                // scope and arg3 the session.
                CommentsPanel.setDialogFlag((MutableValueHolder) this.arg2, false);
                Post post = (Post) this.arg1;
                // The reason text depends only on whether post.importSource is set.
                ModeratorNotifyTask moderatorNotifyTask = new ModeratorNotifyTask((ClientSession) this.arg3, post, Messages.translate(post.importSource != null ? "запрос на удаление импортированной записи" : "жалоба пользователя"), (MutableValueHolder) this.arg4, null);
                TaskScope taskScope3 = (TaskScope) this.arg0;
                Coroutines.launch(taskScope3, null, null, moderatorNotifyTask, 3);
                return UnitValue.INSTANCE;
        }
    }
}
