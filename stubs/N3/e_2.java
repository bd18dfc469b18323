// Stand-in for kotlin.Function (the marker every Kotlin function type extends) under its shrunk name: a subtype of
// the real interface.
package N3;

public interface e_2 extends kotlin.Function<Object> {
}
