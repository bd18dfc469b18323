/*
 * Runs one system-UI or permission step chosen by the constructor. Kind 0 sets light status-bar
 * and navigation-bar icons to the opposite of enabled, picking the insets controller by API level.
 * Kind 1 passes the negated flag to a transform and also requests app permissions when enabled is
 * false.
 */
package app.call;

import android.os.Build;
import android.view.View;
import android.view.Window;

import app.functional.Producer;
import app.functional.Transform;
import app.insets.ImeVisibilityController;
import app.insets.InsetsControllerApi30;
import app.insets.InsetsControllerLegacy;

import compat.ComposeMathUtils;

import core.Unit;

import jvm.TransformHolder;

public final class SystemBarsToggle implements Producer
{
    public final int kind;
    public final Object target;
    public final boolean enabled;
    public final PlatformBridge owner;

    public SystemBarsToggle(final TransformHolder target, final boolean enabled, final PlatformBridge owner) {
        this.kind = 1;
        this.target = target;
        this.enabled = enabled;
        this.owner = owner;
    }
    
    public SystemBarsToggle(final PlatformBridge owner, final View target, final boolean enabled) {
        this.kind = 0;
        this.owner = owner;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final Object produce() {
        switch (this.kind) {
            default: {
                ((Transform)this.target).apply(!this.enabled);
                if (!this.enabled) {
                    this.owner.requestAppPermissions();
                }
                break;
            }
            case 0: {
                final Window window = this.owner.activity.getWindow();
                if (Build.VERSION.SDK_INT >= 30) {
                    new ImeVisibilityController(2, (View)this.target).view = (View)this.target;
                }
                final ComposeMathUtils controller = (ComposeMathUtils)((Build.VERSION.SDK_INT >= 30) ? new InsetsControllerApi30(window) : new InsetsControllerLegacy(window));
                // Light bars are requested when enabled is false; enabled set to true turns both
                // light flags off.
                final boolean b = !this.enabled;
                controller.setLightStatusBars(b);
                controller.setLightNavigationBars(b);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
