// Stand-in for kotlin.jvm.functions.Function0 under a made-up name: a subtype of the real interface (see a4.a).
package app.functional;

public interface NullaryFunction extends kotlin.jvm.functions.Function0<Object>, N3.e_2 {
}
