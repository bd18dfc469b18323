package h4;

public interface c_2 extends kotlin.reflect.KProperty<Object>, a4.a {
    /**
     * Adds a no-argument get() to what KProperty and a4.a declare.
     */
    Object get();
}
