/*
 * Wraps another ImageProxy, forwards every query to it, and runs registered close listeners after
 * closing it. A private lock guards the listener set. close copies the set under the lock and
 * calls the listeners outside it, so a listener may register others or block without holding the
 * lock.
 */
package render;

import java.util.HashSet;
import java.util.Iterator;

import media.EncryptionKeys;

public abstract class ForwardingImageProxy implements ImageProxy {
    /**
     * Because this is a HashSet, registering an equal listener twice still notifies it only once
     * per close.
     */
    public final HashSet<OnImageCloseListener> closeListeners = new HashSet<>();
    public final ImageProxy delegate;
    public final Object lock;

    @Override // render.ImageProxy
    public ImageInfo getImageInfo() {
        return this.delegate.getImageInfo();
    }

    public ForwardingImageProxy(ImageProxy imageProxy) {
        Object obj = new Object();
        this.lock = obj;
        this.delegate = imageProxy;
    }

    public final void addOnImageCloseListener(OnImageCloseListener onImageCloseListener) {
        synchronized (this.lock) {
            this.closeListeners.add(onImageCloseListener);
        }
    }

    @Override // render.ImageProxy
    public int getWidth() {
        return this.delegate.getWidth();
    }

    @Override // render.ImageProxy
    public int getHeight() {
        return this.delegate.getHeight();
    }

    @Override // render.ImageProxy
    public final int getFormat() {
        return this.delegate.getFormat();
    }

    @Override // render.ImageProxy
    public final EncryptionKeys[] getPlanes() {
        return this.delegate.getPlanes();
    }

    @Override // render.ImageProxy
    public void close() {
        // The delegate closes before any listener runs; listeners are never removed, so a second
        // close notifies them again.
        this.delegate.close();
        HashSet<OnImageCloseListener> hashSet;
        synchronized (this.lock) {
            hashSet = new HashSet<>(this.closeListeners);
        }
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            ((OnImageCloseListener) it.next()).onImageClose(this);
        }
    }
}
