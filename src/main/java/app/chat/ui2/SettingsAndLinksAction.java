/*
 * Runs one of five click actions on a PlatformBridge, chosen by kind: open the system date
 * settings, refresh the bridge, or open one of three fixed web pages through openUrl.
 */
package app.chat.ui2;

import android.content.Intent;
import app.call.PlatformBridge;
import app.core.Unit;
import render.ResultKt;

public final class SettingsAndLinksAction implements a4.a {
    public final int kind;
    public final PlatformBridge bridge;

    public SettingsAndLinksAction(PlatformBridge bridge, int kind) {
        this.kind = kind;
        this.bridge = bridge;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                PlatformBridge platformBridge = this.bridge;
                // Only this kind tolerates a null bridge, in which case it does nothing. Any error
                // from starting the settings activity is caught and turned into a failure value,
                // so the click still returns Unit.
                if (platformBridge != null) {
                    try {
                        platformBridge.activity.startActivity(new Intent("android.settings.DATE_SETTINGS"));
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                this.bridge.refresh();
                return Unit.INSTANCE;
            case 2:
                this.bridge.openUrl("https://app.example/privacy.html");
                return Unit.INSTANCE;
            case 3:
                this.bridge.openUrl("https://app.example/terms.html");
                return Unit.INSTANCE;
            default:
                this.bridge.openUrl("https://app.example");
                return Unit.INSTANCE;
        }
    }
}
