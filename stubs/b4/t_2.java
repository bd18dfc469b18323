// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its shrunk name (see internal.ObjectRef): the lowest of the
// ObjectRef names.
package b4;

public class t_2 extends jvm.ObjectRef {
}
