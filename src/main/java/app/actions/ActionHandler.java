package app.actions;

import android.content.Intent;
import android.net.Uri;

import app.call.PlatformBridge;
import app.session.UpdateReady;

import social.Chat;
import social.ChatStack;

/**
 * Click actions sharing one class, picked by kind: 16 hands a message action to the menu's
 * callback, 17 opens the chat with a nearby peer ("Написать"), 29 installs a downloaded update
 * (the system installer is handed the package).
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
            case 16:
                ((a4.c_2) this.target).g(this.argument);
                break;
            case 17:
                ((ChatStack) this.target).push(new Chat(((app.model.ButtonData) this.argument).id, null));
                break;
            default:
                PlatformBridge bridge = (PlatformBridge) this.target;
                Intent install = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(Uri.fromFile(((UpdateReady) this.argument).file), "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                bridge.activity.startActivity(install);
                break;
        }
        return N3.A_2.a;
    }
}
