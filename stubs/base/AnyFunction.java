// Stand-in for kotlin.Function (the marker every Kotlin function type extends) under a made-up name: a subtype of
// the real interface; N3.e_2, the shrunk name every function alias extends, is a subtype of this one.
package base;

public interface AnyFunction extends kotlin.Function<Object> {
}
