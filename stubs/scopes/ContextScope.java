// Stand-in for kotlinx.coroutines.internal.ContextScope under a made-up name (see r4.c_2). ContextScope is the
// scope class behind every CoroutineScope name, so this name is a subtype of all the others and a value under it
// passes as any of them.
package scopes;

public interface ContextScope extends kotlinx.coroutines.CoroutineScope, m4.A_2, coroutines.CoroutineScope, coroutines.TaskScope,
        coroutinecore.CoroutineScope, coroutine.scope.CoroutineScope, app.coroutines.CoroutineScope, app.coroutines.ScreenScope,
        app.coroutine.scope.CoroutineScope, app.scopes.ContextBoundScope, app.tasks.TaskScope, async.TaskScope,
        scope.TaskScope, scopes.TaskScope, launch.Scope, scopes.BoundScope,
        coroutine.core.ScopeImpl {
}
