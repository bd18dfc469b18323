package h4;

public interface c_2 extends d_2, a4.a {
    /**
     * Adds a no-argument get() to what d_2 and a4.a declare.
     */
    Object get();
}
