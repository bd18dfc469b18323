/*
 * Callback that receives an ImageProxyInfo result from whoever invokes it.
 */
package render;

public interface ImageResultListener {
    void onResult(ImageProxyInfo imageProxyInfo);
}
