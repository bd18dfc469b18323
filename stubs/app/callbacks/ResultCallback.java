// Stand-in for a consumer callback (androidx.core.util.Consumer, as CameraX's recorder takes one) under a made-up name:
// accept is onResult.
package app.callbacks;

public interface ResultCallback extends java.util.function.Consumer<Object> {
    void onResult(Object value);

    @Override
    default void accept(Object value) {
        onResult(value);
    }
}
