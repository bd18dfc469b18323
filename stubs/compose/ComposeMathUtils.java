// Stand-in for kotlinx.serialization.builtins.BuiltinSerializersKt under another name: everything comes from V0.a.
package compose;

public class ComposeMathUtils extends V0.a {
}
