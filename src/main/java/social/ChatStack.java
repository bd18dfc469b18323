/*
 * Keeps one of three unrelated kinds of state in the same untyped fields, chosen by the
 * constructor used. The no-argument form makes stack a navigation list with a fixed root, and only
 * push, pop and popToRoot use it. The Context form holds a receiver and a Handler that detach
 * releases, and the FeatureSet form builds camera callbacks and a receiver future. Each method
 * casts the fields, so calling one on an instance from another constructor throws
 * ClassCastException.
 */
package social;

import A.CaptureCallback;
import B.FeatureSet;
import E.ExecutorHelpers;
import F.CallbackExecutor;
import F0.ComposeNodes;
import F0.SlotEmptyMarker;
import G.CompletedFutures;
import G.FutureUtils;
import G.SessionFuture;
import L3.ChatCallback;
import O3.ArrayHelpers;
import O3.ListExtras;
import O3.ListHelpers;
import P0.SessionProvider;
import app.nearby.P2pStateReceiver;
import b4.Intrinsics;
import s.CameraCallback;
import s.DeferredSurface;
import s.SessionOpener;
import u.SessionSettings;
import v.NearbyFeature;
import render.FutureAdapters;

import android.content.Context;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChatStack {
    public boolean exclusive;
    public final Object stack;
    public final Object callback;
    public Object handler;
    public final Object receiver;
    public boolean receiverRegistered;

    public ChatStack(Context activity, ChatCallback callback) {
        this.receiverRegistered = false;
        this.stack = activity;
        this.callback = callback;
        this.receiver = new P2pStateReceiver(1, this);
        this.handler = new Handler();
    }

    public ChatStack() {
        final ChatSource[] elements = new ChatSource[1];
        elements[0] = HomeSources.INSTANCE;
        // The list starts with HomeSources.INSTANCE as its only element, and pop and popToRoot
        // never remove it.
        final SessionProvider sessionProvider = new SessionProvider();
        sessionProvider.addAll(ArrayHelpers.asList(elements));
        this.stack = sessionProvider;
        final Tab default1 = Tab.CHATS;
        final SlotEmptyMarker policy = SlotEmptyMarker.INSTANCE;
        // In this form receiver is a state holding the selected tab, starting at CHATS, and
        // handler and callback are states that start at null.
        this.receiver = ComposeNodes.mutableStateOf(default1, policy);
        this.handler = ComposeNodes.mutableStateOf(null, policy);
        this.callback = ComposeNodes.mutableStateOf(null, policy);
        this.receiverRegistered = true;
    }

    public ChatStack(final FeatureSet featureSet) {
        this.stack = new Object();
        this.callback = new CameraCallback(3, this);
        // Without NearbyFeature, receiver is an already completed empty future and the flag stays
        // false; handler is never set in this form.
        if (featureSet.has(NearbyFeature.class)) {
            this.receiver = FutureAdapters.getFuture(new CaptureCallback(17, this));
            this.receiverRegistered = true;
        }
        else {
            this.receiver = CompletedFutures.EMPTY;
        }
    }

    public static void popToRoot(final ChatStack chatStack) {
        chatStack.receiverRegistered = false;
        // Elements are removed from the end until one remains, so a list of four loses three; an
        // empty or single-element list is left as is.
        while (((SessionProvider)chatStack.stack).size() > 1) {
            final SessionProvider sessionProvider = (SessionProvider)chatStack.stack;
            sessionProvider.remove(ListHelpers.lastIndex(sessionProvider));
        }
    }

    // Waits for every output surface before opening the capture session.
    public static SessionFuture openSession(final CameraDevice cameraDevice, final SessionSettings sessionSettings, final List list, final ArrayList<DeferredSurface> list2, final CaptureCallback captureCallback) {
        final ArrayList list3 = new ArrayList<>();
        final Iterator<DeferredSurface> iterator = list2.iterator();
        while (iterator.hasNext()) {
            list3.add(iterator.next().getSurface());
        }
        // The surface futures are gathered in list2 order and combined into one future, and the
        // SessionOpener then turns that future into the session future.
        final SessionFuture surfacesFuture = SessionFuture.from(FutureUtils.allAsList(list3));
        final SessionOpener sessionOpener = new SessionOpener(captureCallback, cameraDevice, sessionSettings, list);
        final CallbackExecutor executor = ExecutorHelpers.directExecutor();
        return FutureUtils.transformAsync(surfacesFuture, sessionOpener, executor);
    }

    public void detach() {
        ((Handler)this.handler).removeCallbacksAndMessages((Object)null);
        // Unregistering only while the flag is set, then clearing it, means a second detach skips
        // unregisterReceiver.
        if (this.receiverRegistered) {
            ((Context)this.stack).unregisterReceiver((P2pStateReceiver)this.receiver);
            this.receiverRegistered = false;
        }
    }

    public void pop() {
        // The root is never popped, and the flag is cleared only when an element is actually
        // removed.
        if (((SessionProvider)this.stack).size() > 1) {
            this.receiverRegistered = false;
            final SessionProvider sessionProvider = (SessionProvider)this.stack;
            sessionProvider.remove(ListHelpers.lastIndex(sessionProvider));
        }
    }

    public void push(final ChatSource chatSource) {
        this.receiverRegistered = true;
        final boolean exclusive = this.exclusive;
        final SessionProvider sessionProvider = (SessionProvider)this.stack;
        // An exclusive stack keeps only the root below a newly opened chat.
        if (exclusive && (chatSource instanceof Chat)) {
            while (sessionProvider.size() > 1) {
                sessionProvider.remove(ListHelpers.lastIndex(sessionProvider));
            }
        }
        // Trimming runs before this check. With [root, Chat a] and exclusive set, pushing an equal
        // Chat a trims to [root] and adds it back; without exclusive the same push adds nothing.
        if (!Intrinsics.areEqual(ListExtras.lastOrNull(sessionProvider), chatSource)) {
            sessionProvider.add(chatSource);
        }
    }
}
