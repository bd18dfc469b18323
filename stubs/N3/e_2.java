// Stand-in for kotlin.Function (the marker every Kotlin function type extends) under its shrunk name: a subtype of
// the real interface and of its made-up names (base.Function, base.AnyFunction).
package N3;

public interface e_2 extends kotlin.Function<Object>, base.Function, base.AnyFunction {
}
