// Stand-in for a disposable camera resource under a made-up name (dispose() releases it).
package render;

public interface Cancellable {
    void dispose();
}
