/*
 * Bundles one cleanup action as a Disposable: dispose() casts the stored target and argument by
 * kind and undoes a registration or releases a resource. Most kinds remove the argument from a
 * collection or callback list owned by the target. Other kinds release the camera and its
 * executor, a video renderer, or window inset listeners. The two typed constructors fix kinds 1
 * and 0 and do not store their scope argument. Nothing marks an instance as disposed, so a second
 * dispose() repeats the action.
 */
package app.call;

import android.content.Context;
import android.view.View;

import animation.AnimatedFloat;
import animation.InfiniteTransition;
import animation.SnapshotCell;
import animation.StateHolder;
import animation.StateRegistry;
import animation.StateValue;

import app.functional.Producer;
import app.functional.Transform;
import app.insets.InsetDispatcher;
import app.insets.ViewInsets;

import collector.ItemCollector;

import events.EventDispatcher;

import interaction.Interaction;
import interaction.InteractionEnd;
import interaction.InteractionSource;

import java.util.concurrent.ExecutorService;

import jvm.ObjectRef;

import layout.ThemeLocals;

import org.webrtc.SurfaceViewRenderer;

import platform.ConfigCallbacks;
import platform.MemoryCallbacks;

import provider.CameraProvider;

import render.ResultKt;

import runtime.Disposable;
import runtime.DisposableEffectScope;
import runtime.MutableState;

public final class Disposer implements Disposable {
    /**
     * Kinds 0 to 10 have their own branches; any other value removes a transform from an event
     * dispatcher's listeners.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public Disposer(final Object o, final int kind, final Object o2) {
        this.kind = kind;
        this.target = o;
        this.argument = o2;
    }

    /**
     * Kind 1: target is the executor to shut down, and argument is the context used to reach the
     * camera provider.
     */
    public Disposer(final DisposableEffectScope scope, final ExecutorService executor, final Context context) {
        this.kind = 1;
        this.target = executor;
        this.argument = context;
    }

    /**
     * Kind 0: target refers to an optional producer that runs on release, and argument refers to
     * an optional renderer.
     */
    public Disposer(final ObjectRef releaseRef, final DisposableEffectScope scope, final ObjectRef rendererRef) {
        this.kind = 0;
        this.target = releaseRef;
        this.argument = rendererRef;
    }

    @Override
    public final void dispose() {
        final Object argument = this.argument;
        final Object target = this.target;
        switch (this.kind) {
            default: {
                ((EventDispatcher) target).listeners.remove((Transform) argument);
                break;
            }
            case 10: {
                final MutableState mutableState = (MutableState) target;
                // Ends an interaction that is still in progress. It emits an end event carrying
                // that interaction when a source exists, then clears the state, so a repeated
                // dispose emits nothing.
                final Interaction interaction = (Interaction) mutableState.getValue();
                if (interaction != null) {
                    final InteractionEnd end = new InteractionEnd(interaction);
                    final InteractionSource source = (InteractionSource) argument;
                    if (source != null) {
                        source.tryEmit(end);
                    }
                    mutableState.setValue(null);
                }
                return;
            }
            case 9: {
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((MemoryCallbacks) argument);
                break;
            }
            case 8: {
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((ConfigCallbacks) argument);
                break;
            }
            case 7: {
                ((ItemCollector) target).items.add(argument);
                break;
            }
            case 6: {
                final ThemeLocals themeLocals = (ThemeLocals) target;
                // Only the dispose that brings the count to zero detaches the inset animation
                // callback, the apply-insets listener and the attach-state listener. With two
                // holders, the first dispose leaves 1 and does nothing more.
                if (--themeLocals.refCount == 0) {
                    final int dispatcherKind = InsetDispatcher.kind;
                    final View view = (View) argument;
                    ViewInsets.setAnimationCallback(view, null);
                    InsetDispatcher.setOnApplyWindowInsetsListener(view, null);
                    view.removeOnAttachStateChangeListener(themeLocals.listener);
                    break;
                }
                break;
            }
            case 5: {
                ((StateRegistry) target).states.remove((SnapshotCell) argument);
                break;
            }
            case 4: {
                final StateRegistry stateRegistry = (StateRegistry) target;
                stateRegistry.getClass();
                // Reads the holder's current state value; the cell is removed only when both the
                // value and its cell exist.
                final StateValue stateValue = (StateValue) ((StateHolder) argument).state.getValue();
                if (stateValue != null) {
                    final SnapshotCell cell = stateValue.cell;
                    if (cell != null) {
                        stateRegistry.states.remove(cell);
                        break;
                    }
                    break;
                }
                break;
            }
            case 3: {
                ((StateRegistry) target).children.remove((StateRegistry) argument);
                break;
            }
            case 2: {
                ((InfiniteTransition) target).animations.remove((AnimatedFloat) argument);
                break;
            }
            case 1: {
                // Unbinding the camera use cases may throw. The throwable becomes a failure value
                // that is discarded, so the executor is still shut down.
                try {
                    ((CameraProvider) CameraProvider.getInstance((Context) argument).get()).unbindAll();
                }
                catch (final Throwable t) {
                    ResultKt.createFailure(t);
                }
                ((ExecutorService) target).shutdown();
                break;
            }
            case 0: {
                final Producer producer = (Producer) ((ObjectRef) target).element;
                if (producer != null) {
                    // The release producer runs before the renderer is released. A throwable from
                    // the renderer release is absorbed as in kind 1, but one from the producer is
                    // not caught.
                    producer.produce();
                }
                try {
                    final SurfaceViewRenderer surfaceViewRenderer = (SurfaceViewRenderer) ((ObjectRef) argument).element;
                    if (surfaceViewRenderer != null) {
                        surfaceViewRenderer.release();
                    }
                    return;
                }
                catch (final Throwable t) {
                    ResultKt.createFailure(t);
                    return;
                }
            }
        }
    }
}
