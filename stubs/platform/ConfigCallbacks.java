// Stand-in for the ComponentCallbacks Compose registers on the application context to follow configuration changes,
// under a made-up name: an android.content.ComponentCallbacks.
package platform;

public interface ConfigCallbacks extends android.content.ComponentCallbacks {
}
