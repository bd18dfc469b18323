// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under a made-up name (see internal.ObjectRef).
package jvm;

public class ObjectRef extends internal.ObjectRef {
}
