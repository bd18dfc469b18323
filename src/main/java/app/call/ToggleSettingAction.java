package app.call;

/**
 * A settings row's click: sets the switch to the other value through the row's setter, as the
 * switch itself does (StateUpdater kind 19), the bridge told when it is turned on.
 */
public final class ToggleSettingAction implements a4.a {
    public final a4.c_2 setter;
    public final boolean value;
    public final PlatformBridge bridge;

    public ToggleSettingAction(Object setter, boolean value, PlatformBridge bridge) {
        this.setter = (a4.c_2) setter;
        this.value = value;
        this.bridge = bridge;
    }

    @Override
    public final Object b() {
        boolean next = !this.value;
        this.setter.g(Boolean.valueOf(next));
        if (next) {
            this.bridge.onVisible();
        }
        return N3.A_2.a;
    }
}
