/*
 * Bridges WebRTC callbacks into a suspended coroutine continuation. Mode 1 handles the create
 * callbacks, resuming with the session description or with an IllegalStateException failure. Other
 * modes handle the set-description callbacks, resuming with Unit or a failure. The stats callback
 * ignores mode and resumes with the route type of the nominated candidate pair.
 */
package app.call;

import kotlinx.coroutines.CancellableContinuation;

import collections.ArrayUtils;

import core.Unit;

import java.util.ArrayList;
import java.util.Map;

import jvm.Intrinsics;

import org.webrtc.RTCStats;
import org.webrtc.RTCStatsCollectorCallback;
import org.webrtc.RTCStatsReport;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

import render.ResultKt;

public final class SdpCallback implements SdpObserver, RTCStatsCollectorCallback
{
	/**
	 * A mode of 1 serves the create callbacks; any other value serves the set callbacks, and the
	 * other pair of callbacks does nothing.
	 */
	public final int mode;
	public final CancellableContinuation continuation;

	public SdpCallback(final CancellableContinuation continuation, final int mode) {
		this.mode = mode;
		this.continuation = continuation;
	}

	private final void traceFailure(final String s) {
	}

	private final void traceStatus(final String s) {
	}

	private final void traceEmpty() {
	}

	@Override
	public void onCreateFailure(final String s) {
		switch (this.mode) {
			case 1: {
				final CancellableContinuation continuation = this.continuation;
				// The isActive check skips resuming a continuation that was already cancelled or
				// completed.
				if (continuation.isActive()) {
					continuation.resumeWith(ResultKt.createFailure(new IllegalStateException(s)));
				}
				return;
			}
			default:
				return;
		}
	}

	@Override
	public void onCreateSuccess(final SessionDescription sessionDescription) {
		switch (this.mode) {
			default: {
				Intrinsics.checkNotNullParameter(sessionDescription, "d");
				break;
			}
			case 1: {
				Intrinsics.checkNotNullParameter(sessionDescription, "d");
				final CancellableContinuation continuation = this.continuation;
				if (continuation.isActive()) {
					continuation.resumeWith(sessionDescription);
				}
				break;
			}
		}
	}

	@Override
	public void onSetFailure(final String s) {
		switch (this.mode) {
			case 1:
				break;
			default: {
				final CancellableContinuation continuation = this.continuation;
				if (continuation.isActive()) {
					continuation.resumeWith(ResultKt.createFailure(new IllegalStateException(s)));
				}
				break;
			}
		}
	}

	@Override
	public void onSetSuccess() {
		switch (this.mode) {
			case 1:
				break;
			default: {
				final CancellableContinuation continuation = this.continuation;
				if (continuation.isActive()) {
					continuation.resumeWith(Unit.INSTANCE);
				}
				break;
			}
		}
	}

	// Resumes with "relay" or "direct" for the nominated candidate pair, or null when none succeeded.
	@Override
	public void onStatsDelivered(final RTCStatsReport rtcStatsReport) {
		RTCStats pair = null;
		// Takes the first candidate pair whose state is succeeded and which is nominated.
		for (final Object next : (Iterable) rtcStatsReport.getStatsMap().values()) {
			final RTCStats rtcStats = (RTCStats) next;
			if (Intrinsics.areEqual(rtcStats.getType(), "candidate-pair")
					&& Intrinsics.areEqual(rtcStats.getMembers().get("state"), "succeeded")
					&& Intrinsics.areEqual(rtcStats.getMembers().get("nominated"), Boolean.TRUE)) {
				pair = rtcStats;
				break;
			}
		}
		Map<String, Object> members;
		Object localId;
		RTCStats local;
		// Resolves the pair's local and remote candidate ids to their stats entries; a missing id
		// or entry yields null for that side.
		if (pair != null && (members = pair.getMembers()) != null && (localId = members.get("localCandidateId")) != null) {
			final Map<String, RTCStats> statsMap = rtcStatsReport.getStatsMap();
			Intrinsics.checkNotNullExpressionValue(statsMap, "getStatsMap(...)");
			local = statsMap.get(localId);
		}
		else {
			local = null;
		}
		Map<String, Object> members2;
		Object remoteId;
		RTCStats remote;
		if (pair != null && (members2 = pair.getMembers()) != null && (remoteId = members2.get("remoteCandidateId")) != null) {
			final Map<String, RTCStats> statsMap2 = rtcStatsReport.getStatsMap();
			Intrinsics.checkNotNullExpressionValue(statsMap2, "getStatsMap(...)");
			remote = statsMap2.get(remoteId);
		}
		else {
			remote = null;
		}
		final ArrayList list = ArrayUtils.filterNotNull(new RTCStats[] { local, remote });
		boolean relay = false;
		// The route is relay if either side's candidate type is relay. A local host with a remote
		// relay gives relay; two host candidates give direct.
		if (!list.isEmpty()) {
			for (final Object candidate : list) {
				if (Intrinsics.areEqual(((RTCStats) candidate).getMembers().get("candidateType"), "relay")) {
					relay = true;
					break;
				}
			}
		}
		final String route = pair != null ? (relay ? "relay" : "direct") : null;
		// Unlike the SDP callbacks, this resumes without checking isActive.
		this.continuation.resumeWith(route);
	}
}
