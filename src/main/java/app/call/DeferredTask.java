/*
 * Wraps one deferred action as a Runnable. The constructor stores a target, a kind and an
 * argument, and run() casts target and argument by kind and performs a single step. Those steps
 * include releasing a use-case binding, completing a future, removing callbacks, scheduling
 * delayed work and registering a back callback. The caller picks the kind and must pass objects of
 * the types that branch casts to, or run() throws ClassCastException. The instance keeps no state
 * between calls, so it can be handed to any handler or executor.
 */
package app.call;

import activity.ActivityHost;
import activity.BackCallback;
import activity.Dispatcher;

import android.content.Context;
import android.hardware.camera2.TotalCaptureResult;
import android.media.Ringtone;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;

import androidx.profileinstaller.ProfileInstallerInitializer;

import app.chat.ui.UiHelpersKt;
import app.media.AlignmentVertical;
import app.media.CameraInfo;
import app.media.TaggedAdapter;

import capture.CaptureSession;
import capture.CaptureTask;
import capture.PendingCapture;
import capture.PendingCaptures;
import capture.UseCaseSession;

import chain.FutureUtils;

import com.velrotix.klich.MainActivity;

import concurrent.DefaultExecutors;

import executor.TaskExecutor;

import futures.Completer;
import futures.ListenableFuture;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Random;

import jvm.Intrinsics;

import preview.CallbackRegistry;
import preview.RenderSurface;
import preview.ScanState;

import profile.AsyncHandlers;
import profile.DelayedRunnable;

import render.Cancellable;
import render.RenderObserver;
import render.RenderRegistration;
import render.RenderResult;
import render.ResultKt;

import surface.ReleaseListener;

import usecase.Consumer;
import usecase.Event;
import usecase.Listener;
import usecase.Registration;
import usecase.UseCaseBinding;

public final class DeferredTask implements Runnable
{
    /**
     * Kinds 0 to 14 each have their own branch in run(); any other value treats target as a render
     * observer and argument as its result.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredTask(final Object target, final int kind, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        final Object argument = this.argument;
        final Object target = this.target;
        switch (this.kind) {
            case 14: {
                final RenderRegistration registration = (RenderRegistration)target;
                // getClass() acts as a null check on the registration before the consumer receives
                // it.
                registration.getClass();
                ((Consumer)argument).accept(registration);
                return;
            }
            // Disposes the target first and then the optional second cancellable; a null argument
            // only skips the second step.
            case 13: {
                ((Cancellable)target).dispose();
                final Cancellable listener = (Cancellable)argument;
                if (listener != null) {
                    listener.dispose();
                }
                return;
            }
            case 12: {
                final Registration registration = (Registration)target;
                // As with kind 14, getClass() rejects a null registration before it reaches the
                // consumer.
                registration.getClass();
                ((Consumer)argument).accept(registration);
                return;
            }
            case 11: {
                final UseCaseSession session = (UseCaseSession)target;
                session.getClass();
                final String name = (String)argument;
                // Marks the named use case inactive. A binding flagged retained stays in the map
                // and any other binding is removed. updateState() runs even when the name was
                // never bound.
                session.logEvent("Use case " + name + " INACTIVE", null);
                final LinkedHashMap bindings = (LinkedHashMap)session.useCases.bindings;
                if (bindings.containsKey(name)) {
                    final UseCaseBinding useCaseBinding = (UseCaseBinding)bindings.get(name);
                    useCaseBinding.active = false;
                    if (!useCaseBinding.retained) {
                        bindings.remove(name);
                    }
                }
                session.updateState();
                return;
            }
            case 10: {
                final UseCaseSession session = (UseCaseSession)target;
                final CameraInfo cameraInfo = session.cameraInfo;
                final Completer completer = (Completer)argument;
                // Without camera info the completer gets false; otherwise it reports whether the
                // use-case set contains the name derived from that camera info.
                if (cameraInfo == null) {
                    completer.set(Boolean.FALSE);
                }
                else {
                    final String s = UseCaseSession.nameOf(cameraInfo);
                    completer.set(session.useCases.contains(s));
                }
                return;
            }
            case 9: {
                final PendingCaptures pendingCaptures = (PendingCaptures)target;
                pendingCaptures.getClass();
                // Matches are gathered in a separate set and removed afterwards, because removing
                // from items while iterating over it would throw ConcurrentModificationException.
                final HashSet set = new HashSet<>();
                final HashSet items = (HashSet)pendingCaptures.items;
                for (final PendingCapture pendingCapture : (HashSet<PendingCapture>)items) {
                    if (pendingCapture.matches((TotalCaptureResult)argument)) {
                        set.add(pendingCapture);
                    }
                }
                if (!set.isEmpty()) {
                    items.removeAll(set);
                }
                return;
            }
            case 8: {
                ((Listener)target).onDeviceOrientationChanged((AlignmentVertical)argument);
                return;
            }
            case 7: {
                ((Listener)target).accept((Event)argument);
                return;
            }
            case 6: {
                final CaptureSession session = (CaptureSession)target;
                final long elapsedTime = session.elapsedTime();
                // Launches a capture task stamped with the session's current elapsed time and
                // forwards its outcome to the completer on the default executor.
                final ListenableFuture future = ResultKt.launchFuture(new CaptureTask(session, elapsedTime));
                final TaskExecutor executor = DefaultExecutors.defaultExecutor();
                FutureUtils.addListener(true, future, (Completer)argument, executor);
                return;
            }
            case 5: {
                final CallbackRegistry registry = ((CaptureSession)target).registry;
                final HashSet callbacks = (HashSet)registry.callbacks;
                final Listener listener = (Listener)argument;
                // Removes the listener from both the callback set and the tag map, so neither one
                // keeps a reference to it.
                callbacks.remove(listener);
                ((ArrayMap)registry.tags).remove(listener);
                return;
            }
            case 4: {
                ((ProfileInstallerInitializer)target).getClass();
                final Handler handler = AsyncHandlers.create(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so nextInt yields 0 to 999 and the runnable fires
                // 5000 to 5999 ms after it is posted on the main looper.
                final int delay = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new DelayedRunnable((Context)argument, 0), delay + 5000);
                return;
            }
            case 3: {
                final ActivityHost host = (ActivityHost)target;
                Intrinsics.checkNotNullParameter(host, "this$0");
                final Dispatcher dispatcher = (Dispatcher)argument;
                Intrinsics.checkNotNullParameter(dispatcher, "$dispatcher");
                final MainActivity mainActivity = (MainActivity)host;
                final int counter = ActivityHost.counter;
                // The host must actually be a MainActivity. The new back callback, built from the
                // dispatcher and that activity, is added to the activity's back dispatcher.
                final BackCallback backCallback = new BackCallback(dispatcher, mainActivity);
                mainActivity.backDispatcher.addCallback(backCallback);
                return;
            }
            case 2: {
                final RenderSurface surface = (RenderSurface)target;
                final RenderResult request = surface.request;
                // The pending request and its state are cleared only while they still belong to
                // the result being released, so a newer request is left alone. The release
                // listener fires at most once because it is set to null after use.
                if (request != null && request == (RenderResult)argument) {
                    surface.request = null;
                    surface.requestState = null;
                }
                final ReleaseListener releaseListener = surface.releaseListener;
                if (releaseListener != null) {
                    releaseListener.onReleased();
                    surface.releaseListener = null;
                }
                return;
            }
            case 1: {
                ((ScanState)((TaggedAdapter)target).target).renderer.onRenderRequested((RenderResult)argument);
                return;
            }
            case 0: {
                final PlatformBridge host = (PlatformBridge)target;
                // Platform state is cleared only when the finished ringtone is still the one the
                // bridge holds.
                if (host.ringtone == (Ringtone)argument) {
                    UiHelpersKt.clearPlatformState(host);
                }
                return;
            }
            default: {
                ((RenderObserver)target).onResult((RenderResult)argument);
                return;
            }
        }
    }
}
