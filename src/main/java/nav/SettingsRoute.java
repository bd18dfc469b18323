/*
 * Stateless route; the private constructor leaves INSTANCE as the only one.
 */
package nav;

/** The settings. */
public final class SettingsRoute implements Route {
    public static final SettingsRoute INSTANCE = new SettingsRoute();

    private SettingsRoute() {
    }
}
