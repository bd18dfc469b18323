package app.chat.ui2;

/**
 * Kind 10: the result handler of a follow toggled from a post card. The feed cache has already
 * flipped the flag and the count and settles them itself, so the result is not used here.
 */
public final class SubscriptionCallback implements a4.c_2 {
    public final int kind;

    public SubscriptionCallback(int i) {
        this.kind = i;
    }

    @Override
    public final Object g(Object obj) {
        return N3.A_2.a;
    }
}
