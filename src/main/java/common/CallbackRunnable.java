package common;

/**
 * A callback posted to the main thread, picked by kind. Kind 11: a QR code decoded from a gallery
 * picture (QrDecodeAction) is felt (a long-press haptic) and handed to the scan's result callback.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CallbackRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                // 0 is HapticFeedbackType.LongPress.
                ((e1.a) this.first).a(0);
                ((a4.c_2) this.second).g((String) this.third);
                return;
            }
        }
    }
}
