// Stand-in for the ComponentCallbacks2 Compose registers on the application context to drop caches on low memory,
// under a made-up name: an android.content.ComponentCallbacks2.
package platform;

public interface MemoryCallbacks extends android.content.ComponentCallbacks2 {
}
