// Stand-in for kotlin.collections.ArrayDeque under its shrunk name: the members RateLimiter calls, on a
// java.util.ArrayDeque; c is the size (a field in the shrunk class), f is addLast, n is removeFirst.
package O3;

public final class k_2 {
    private final java.util.ArrayDeque<Object> items = new java.util.ArrayDeque<>();
    public int c;

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public Object first() {
        Object first = items.peekFirst();
        if (first == null) throw new java.util.NoSuchElementException("ArrayDeque is empty.");
        return first;
    }

    public void f(Object element) {
        items.addLast(element);
        c = items.size();
    }

    public Object n() {
        Object first = items.removeFirst();
        c = items.size();
        return first;
    }
}
