// Stand-in for kotlin.jvm.internal.PropertyReference0 (a KProperty0, as rememberLazyListItemProviderLambda gives)
// under a made-up name: a subtype of the real KProperty0.
package reflect;

public interface PropertyReference extends kotlin.reflect.KProperty0<Object> {
}
