// Stand-in for kotlinx.coroutines.ThreadContextElement under a made-up name: a subtype of the real interface.
package app.coroutine.scope;

public interface ScopedContextElement extends kotlinx.coroutines.ThreadContextElement<Object>, coroutine.context.ContextElement {
}
