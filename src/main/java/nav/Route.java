package nav;

/** A screen of the older route-based navigation (UiHelpersKt.RouteContent). */
public interface Route {
}
