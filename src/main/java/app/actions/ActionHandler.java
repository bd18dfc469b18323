package app.actions;

import android.content.Intent;

import app.account.FileSelectionModel;
import app.accounttransfer.ClickHandler;
import app.call.PlatformBridge;
import app.session.UpdateReady;

import com.velrotix.klich.common.model.GroupMember;
import com.velrotix.klich.platform.CacheFileProvider;

import social.Chat;
import social.ChatStack;

/**
 * Click actions bound to two objects, sharing one class, picked by kind (their callers name them
 * MemberAction, PermissionRequestAction, SendAction, LaunchAction, PackSelectAction, SetValueAction): 1 picks
 * a peer in the Wi-Fi transfer's list, 11 picks a
 * group member for the member actions, 12 opens the chat with a member, 14 asks for the app's
 * permissions (the gallery reloads: the counter state is bumped), 15 sends the picked files and
 * goes back once they are sent, 16 hands a message action to the menu's callback, 17 opens the
 * chat with a nearby peer ("Написать"), 26 scrolls a list to its top ("Наверх"), 27 opens a found
 * sticker pack in the pack sheet, 29 installs a downloaded update (the system installer is handed
 * the package).
 */
public final class ActionHandler implements a4.a {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionHandler(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 11:
                ((F0.f0_2) this.argument).setValue((GroupMember) this.target);
                break;
            case 12:
                ((ChatStack) this.target).push(new Chat(((GroupMember) this.argument).peerId, null));
                break;
            case 14: {
                ((PlatformBridge) this.target).requestAppPermissions();
                F0.k0_2 requests = (F0.k0_2) this.argument;
                requests.i(requests.h() + 1);
                break;
            }
            case 15:
                ((FileSelectionModel) this.target).send(new ClickHandler((ChatStack) this.argument, 15));
                break;
            case 16:
            case 28:
                ((a4.c_2) this.target).g(this.argument);
                break;
            case 17:
                ((ChatStack) this.target).push(new Chat(((app.model.ButtonData) this.argument).id, null));
                break;
            case 26:
                m4.C_2.u((m4.A_2) this.target, null, null, new ScrollToTopJob((m0.y_2) this.argument, null), 3);
                break;
            case 1:
            case 27:
                ((F0.f0_2) this.argument).setValue(this.target);
                break;
            default: {
                PlatformBridge bridge = (PlatformBridge) this.target;
                Intent install = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(CacheFileProvider.uriFor(bridge.activity, ((UpdateReady) this.argument).file), "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                bridge.activity.startActivity(install);
                break;
            }
        }
        return N3.A_2.a;
    }
}
