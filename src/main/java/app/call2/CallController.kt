package app.call2

import android.media.AudioManager
import app.call.PlatformBridge
import app.call.WebRtcCallManager
import app.call.WebRtcObserver
import crypto.CryptoUtils
import app.i18n.Ru
import app.sync.ClientSession
import com.velrotix.klich.common.model.CallSignal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.webrtc.Camera2Enumerator
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.SurfaceTextureHelper
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.cancellation.CancellationException

/**
 * Управляет состоянием звонка. Владеет [WebRtcCallManager], платформенным мостом [PlatformBridge]
 * и сигнализацией через [ClientSession]. P2P-звонок только между двумя пользователями; несколько
 * сессий не ведутся. Если уже в звонке, новое входящее помечается «Занято».
 */
class CallController(
    @JvmField val session: ClientSession,
    platform: PlatformBridge,
    scope: CoroutineScope,
) {
    // The Java helpers hand the scope to the launch stand-ins under their alias names: the one
    // wrapper is all of them.
    @JvmField val scope: r4.c_2 = r4.c_2.of(scope)
    // Platform-мост звонка; может подменяться на лету.
    @Volatile
    @JvmField var platform: PlatformBridge = platform
    @JvmField val uiState = MutableStateFlow<CallState?>(null)
    /** Текущее состояние звонка для CallScreen. */
    @JvmField val callState: MutableStateFlow<CallState?> = uiState

    // The Java helpers and the .kt ones read the manager as networkSession.
    @JvmField var networkSession: WebRtcCallManager? = null
    private var network: WebRtcCallManager? get() = networkSession; set(value) { networkSession = value }
    internal var timeoutJob: Job? = null
    @JvmField var ringJob: Job? = null
    // SDP входящего offer'а и ICE-кандидаты, пришедшие до установки remote description.
    var pendingOffer: String? = null
    private val pendingCandidates = ArrayList<CallIce>()
    var remoteSet = false
    // Таймаут ожидания ответа.
    val timeoutMillis = 45_000L
    /** Peers whose call this device answered (OfferSender marks them once the answer is out). */
    val peerFlags = ConcurrentHashMap<String, Boolean>()

    init {
        // Следим за activityBridge: когда меняется bridge, переключаемся на него.
        scope.launch {
            session.activityBridge.collect { newPlatform ->
                if (newPlatform != null) this@CallController.platform = newPlatform as PlatformBridge
            }
        }
        // Call signals from the session, and Accept pressed on the incoming-call notification.
        scope.launch { DispatchStart(this@CallController).run() }
        scope.launch { DispatchSetup(this@CallController).run() }
        // Повторно обрабатываем недавние неотвеченные offer'ы; старые (старше 45 с) и уже
        // обработанные пропускаем.
        val latestOffers = synchronized(session.recentSignals) {
            // Each entry is (receive time, peerId, signal). Only offers under 45 s old that are
            // not yet marked handled are replayed.
            val now = System.currentTimeMillis()
            session.recentSignals
                .filter { now - it.first < 45_000L &&
                    it.third.callId !in session.handledCalls }
                .map { Pair(it.second, it.third) }
        }
        // Replayed offers go through the normal path, so busy and glare rules still apply.
        latestOffers.forEach { (peerId, signal) -> onSignal(peerId, signal) }

        scope.launch { if (network == null) network = WebRtcCallManager(platform.activity) }
    }

    fun startCall(peerId: String, video: Boolean) {
        val current = uiState.value
        // Only one call at a time. A new call may start only when there is no state or the last
        // one has ENDED.
        if (current != null && current.phase != CallState2.ENDED) return
        // 16 random bytes give a 32-character lowercase hex callId.
        val callId = CryptoUtils.randomBytes(16).joinToString("") { "%02x".format(it) }
        uiState.value = CallState(peerId, callId, video, outgoing = true, phase = CallState2.CALLING, camera = video)
        // Для видео требуем camera+audio, для аудио — audio-only (RECORD_AUDIO).
        platform.requestRecordPermissions(CallSignalHandler(this, callId, peerId, video, 0), video)
    }

    fun acceptCall() {
        val current = uiState.value ?: return
        if (current.phase != CallState2.INCOMING) return
        stopAlerts(platform)
        // Помечаем звонок обработанным сразу, чтобы повторный offer не показал его снова.
        session.markCallHandled(current.callId)
        uiState.value = current.copy(phase = CallState2.CONNECTING, camera = current.video)
        platform.requestRecordPermissions({
            scope.launch {
                try {
                    setupConnection(current.peerId, current.callId, current.video)
                    val fwdOffer = pendingOffer
                    // The remote offer must be applied before any queued candidate is added.
                    // Candidates given before a remote description exists cannot be matched to a
                    // media section.
                    val answerSdp = network!!.createAnswer(fwdOffer!!)
                    // remoteSet is flipped and the queue drained under the same lock that the
                    // "ice" branch uses to enqueue. A candidate is therefore either in this
                    // snapshot or arrives after the flag is set.
                    val fwdCands = synchronized(pendingCandidates) {
                        pendingOffer = null
                        remoteSet = true
                        pendingCandidates.toList().also { pendingCandidates.clear() }
                    }
                    flushIceCandidates()
                    fwdCands.forEach { c -> network!!.addIceCandidate(c.sdpMid, c.sdpMLineIndex, c.candidate) }
                    session.sendCallSignal(current.peerId, CallSignal(current.callId, "answer", current.video, sdp = answerSdp))
                    // Маршрутизация звука по типу звонка.
                    network!!.setAudioRoute(current.video)
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    finishCall(if (e.message?.contains("WebRTC") == true) "Звонок не поддерживается на этом устройстве" else "Не удалось соединиться")
                    session.sendCallSignal(current.peerId, CallSignal(current.callId, "end", current.video, reason = "error"))
                }
            }
        }, current.video)
    }

    fun dispose() {
        val s = uiState.value
        // runCatching keeps a failing signal send from skipping the alert stop and scope
        // cancellation below. An unanswered incoming call is reported to the peer as "declined".
        if (s != null && s.phase != CallState2.ENDED) runCatching { hangUpWithReason(if (s.phase == CallState2.INCOMING) "declined" else "hangup") }
        stopAlerts(platform)
        // Отменяем scope контроллера.
        scope.coroutineContext[Job]?.cancel()
    }
    fun hangUpWithReason(reason: String) {
        val s = uiState.value ?: return
        if (s.phase == CallState2.ENDED) return
        session.sendCallSignal(s.peerId, CallSignal(s.callId, "end", s.video, reason = reason))
        // Завершённый входящий до ответа помечаем обработанным, чтобы повторный offer его не открыл.
        if (!s.outgoing && s.phase == CallState2.INCOMING) session.markCallHandled(s.callId)
        // Текст — по контексту; таймаут входящего пишем в историю как «missed».
        val text = when (reason) {
            "timeout" -> Ru.t(if (s.outgoing) "Нет ответа" else "Пропущенный звонок")
            "declined" -> Ru.t(if (s.outgoing) "Звонок отменён" else "Вы отклонили звонок")
            "error" -> Ru.t("Соединение не удалось")
            else -> Ru.t("Звонок завершён")
        }
        // An incoming call that times out unanswered is recorded as "missed". An outgoing one
        // keeps "timeout" and falls to "Нет ответа" in the log text.
        val historyReason =
            if (reason == "timeout" && !s.outgoing) "missed" else reason
        finishCall(text, reason = historyReason)
    }

    /** Обрабатывает входящий сигнал звонка. */
    fun onSignal(peerId: String, signal: CallSignal) {
        val current = uiState.value
        when (signal.kind) {
            "offer" -> {
                if (current != null && current.phase != CallState2.ENDED) {
                    // Glare: оба собеседника одновременно звонят друг другу.
                    val outgoingWithSameOffer =
                        current.peerId == peerId &&
                            current.outgoing &&
                            current.phase == CallState2.CALLING
                    if (outgoingWithSameOffer) {
                        val myId: String = session.ownPeerId
                        // Glare tie-break. Both sides compare the same two ids as plain strings,
                        // so exactly one outgoing call survives. For example, "a1" < "b2", so "a1"
                        // keeps its call and "b2" drops its own. Equal ids fall through and drop.
                        if (myId < peerId) {
                            // Меньший id сохраняет свой исходящий звонок.
                            return
                        }
                        // Больший id (или равный — edge-case) дропает свой outgoing offer и
                        // принимает входящий.
                        network?.release()
                        network = null
                        timeoutJob?.cancel()
                        uiState.value = CallState(peerId, signal.callId, signal.video, outgoing = false, phase = CallState2.INCOMING)
                        // Clear state left over from the dropped outgoing attempt. Otherwise its
                        // candidates or remoteSet flag would be applied to the incoming offer.
                        pendingOffer = signal.sdp; pendingCandidates.clear(); remoteSet = false
                        acceptCall()
                        return
                    }
                    // A repeated offer with the current callId, such as one replayed from
                    // pendingIncomingCalls, is ignored silently. Only a different call gets
                    // "busy".
                    if (current.callId != signal.callId) {
                        session.sendCallSignal(peerId, CallSignal(signal.callId, "busy", signal.video))
                    }
                    return
                }
                pendingOffer = signal.sdp; pendingCandidates.clear(); remoteSet = false
                uiState.value = CallState(peerId, signal.callId, signal.video, outgoing = false, phase = CallState2.INCOMING)
                session.sendCallSignal(peerId, CallSignal(signal.callId, "ringing", signal.video))
                platform.showIncomingCall(resolveName(peerId), true)
                // Если «Принять» уже нажато (pendingAction с тем же callId) — сразу принимаем
                // звонок, минуя экран INCOMING.
                val pending = CallEvents.incomingCall.value as CallAction?
                // The user already pressed Accept from the notification for this exact callId.
                // Accept now, skip the ringing screen, and start no timeout.
                if (pending?.callId == signal.callId) {
                    CallEvents.incomingCall.value = null
                    acceptCall()
                } else {
                    // The incoming call rings for 45 s. After that it is ended as "timeout", which
                    // is logged as missed.
                    timeoutJob = scope.launch { delay(timeoutMillis); hangUpWithReason("timeout") }
                }
            }
            "ringing" -> {
                if (current == null || current.callId != signal.callId) return
                uiState.value = current.copy(ringing = true)
            }
            "ice" -> {
                if (current == null || current.callId != signal.callId) return
                val cand = signal.candidate ?: return
                // An absent sdpMLineIndex defaults to 0.
                val mid = signal.sdpMid; val mli = signal.sdpMLineIndex ?: 0
                val nm = network
                // After the remote description is set, candidates go straight to the connection.
                // Before that they are queued.
                if (remoteSet && nm != null) { nm.peerConnection?.addIceCandidate(IceCandidate(mid, mli, cand)) }
                else { synchronized(pendingCandidates) { pendingCandidates.add(CallIce(mli, cand, mid)) } }
            }
            "answer", "reanswer" -> {
                // Answers are accepted only for our own outgoing call. "reanswer" renegotiates
                // without moving the phase back to CONNECTING.
                if (current == null || current.callId != signal.callId || !current.outgoing) return
                timeoutJob?.cancel()
                if (signal.kind == "answer") {
                    uiState.value = current.copy(phase = CallState2.CONNECTING)
                }
                scope.launch {
                    network!!.applyAnswer(signal.sdp!!)
                    val cands = synchronized(pendingCandidates) {
                        remoteSet = true
                        pendingCandidates.toList().also { pendingCandidates.clear() }
                    }
                    cands.forEach { c -> network!!.addIceCandidate(c.sdpMid, c.sdpMLineIndex, c.candidate) }
                }
            }
            "reoffer" -> {
                if (current == null || current.callId != signal.callId) return
                scope.launch {
                    val answerSdp = network!!.createAnswer(signal.sdp!!)
                    synchronized(pendingCandidates) {
                        remoteSet = true
                        val cands = pendingCandidates.toList().also { pendingCandidates.clear() }
                        // Queued candidates are added from a separate coroutine, so the lock is
                        // not held while they are applied.
                        scope.launch { cands.forEach { c -> network!!.addIceCandidate(c.sdpMid, c.sdpMLineIndex, c.candidate) } }
                    }
                    session.sendCallSignal(peerId, CallSignal(signal.callId, "reanswer", signal.video, sdp = answerSdp))
                }
            }
            "end" -> {
                if (current == null || current.callId != signal.callId) return
                // Ending while still INCOMING is always logged as "missed", whatever reason the
                // peer sent.
                val historyReason =
                    if (current.phase == CallState2.INCOMING) "missed"
                    else signal.reason ?: "hangup"
                val callerDeclined = signal.reason == "declined" && current.outgoing &&
                    current.phase == CallState2.CALLING
                val endText = when {
                    current.phase == CallState2.INCOMING -> Ru.t("Пропущенный звонок")
                    callerDeclined -> Ru.t("Звонок отклонён")
                    else -> Ru.t("Звонок завершён")
                }
                finishCall(endText, reason = historyReason)
            }
            "busy" -> {
                if (current == null || current.callId != signal.callId) return
                finishCall(Ru.t("Занято"), reason = "busy")
            }
            "handled" -> {
                // "handled" only closes a call still ringing here. It writes no log entry, because
                // the call was taken elsewhere.
                if (current == null || current.callId != signal.callId || current.phase != CallState2.INCOMING) return
                finishCall(Ru.t("Принят на другом устройстве"), logEntry = false)
            }
        }
    }

    // Передаёт накопленные ICE-кандидаты в текущее соединение.
    fun flushIceCandidates() {
        val nm = network ?: return
        val cands = synchronized(pendingCandidates) {
            pendingCandidates.toList().also { pendingCandidates.clear() }
        }
        cands.forEach { c -> nm.peerConnection?.addIceCandidate(IceCandidate(c.sdpMid, c.sdpMLineIndex, c.candidate)) }
    }

    /**
     * Does nothing when there is no call state. Every other path resets the network and ICE queue
     * so the next call starts empty.
     */
    fun finishCall(endText: String, reason: String = "hangup", logEntry: Boolean = true) {
        val before = uiState.value ?: return
        timeoutJob?.cancel()
        ringJob?.cancel()
        stopAlerts(platform)
        // Гасим foreground-service звонка.
        platform.setCallService("", false)
        network?.release()
        network = null
        pendingOffer = null
        pendingCandidates.clear()
        remoteSet = false
        if (logEntry) {
            val callVideo = before.video
            val callOutgoing = before.outgoing
            // ДЛИТЕЛЬНОСТЬ — только если звонок РЕАЛЬНО начался (startedAt > 0). Для ENDED из
            // CALLING без connect (повесил трубку без ответа) startedAt = 0 → duration отбрасываем,
            // иначе вычисляется бессмысленное "Исходящий · 29500:00".
            val durationSec: Long =
                if (before.startedAt > 0) (System.currentTimeMillis() - before.startedAt) / 1000 else -1
            val durationStr = if (durationSec >= 0)
                String.format("%d:%02d", durationSec / 60, durationSec % 60) else ""
            val entryText = when {
                durationSec >= 0 -> {
                    val dir = if (callOutgoing) {
                        if (callVideo) "Исходящий видеозвонок" else "Исходящий звонок"
                    } else {
                        if (callVideo) "Входящий видеозвонок" else "Входящий звонок"
                    }
                    Ru.m("{0} · {1}", Ru.t(dir), durationStr)
                }
                // Звонок не состоялся — текст записи по причине завершения.
                reason == "missed" -> Ru.t(if (callVideo) "Пропущенный видеозвонок" else "Пропущенный звонок")
                reason == "busy" -> Ru.t("Занято")
                callOutgoing && reason == "declined" -> Ru.t("Звонок отклонён")
                callOutgoing -> Ru.t("Нет ответа")
                else -> Ru.t("Вы отклонили звонок")
            }
            session.addCallLog(before.peerId, entryText, mine = callOutgoing)
            // Пропущенный ВХОДЯЩИЙ → отдельное системное уведомление.
            if (!callOutgoing && before.startedAt == 0L && reason == "missed") {
                platform.notifyIncomingCall(resolveName(before.peerId), entryText, video = false, fromNotification = false)
            }
        }
        val ended = before.copy(phase = CallState2.ENDED, endText = endText)
        uiState.value = ended
        // ENDED stays visible for 1.8 s and then clears. startCall already accepts ENDED, so a new
        // call can begin before the clear, which then leaves it be.
        scope.launch { delay(1800); uiState.compareAndSet(ended, null) }
    }

    /** The key peerFlags keeps a peer under. */
    fun peerKey(peerId: String): String = peerId

    private fun resolveName(peerId: String): String {
        val contact = session.contacts.find(peerId)
        // Without a contact, the first 8 characters of peerId are shown.
        return contact?.let(ClientSession::displayName) ?: peerId.take(8)
    }

    suspend fun setupConnection(peerId: String, callId: String, video: Boolean): WebRtcCallManager {
        val nm = WebRtcCallManager(platform.activity)
        network?.release()
        network = nm
        val iceServers = session.fetchIceServers()
        // Переводим звук в режим звонка, запоминая прежний режим.
        val audioManager = nm.audioManager
        // The previous audio mode is stored on the manager before switching to communication mode.
        nm.previousAudioMode = audioManager.mode
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        // The call's foreground service runs while the microphone (and camera) are in use; finishCall
        // stops it.
        platform.setCallService(resolveName(peerId), video)
        val rtcIce = iceServers.map { srv ->
            PeerConnection.IceServer.builder(srv.urls as List<String>)
                .setUsername(srv.username)
                .setPassword(srv.credential)
                .createIceServer()
        }
        val rtcConfig = PeerConnection.RTCConfiguration(rtcIce).apply {
            // With Unified Plan, media is attached with addTrack below rather than as streams.
            sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
            // Gathering continues after the first pass, so candidates can keep arriving through
            // the ICE callback.
            continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
        }
        nm.peerConnection = nm.factory.createPeerConnection(
            rtcConfig,
            WebRtcObserver(
                // ICE candidates go out as "ice" signals; ICE connection states drive the phase.
                CallSignalHandler(this, callId, peerId, video, 1),
                VideoTrackHandler(this, 0),
                nm,
            )
        ) ?: throw IllegalStateException("WebRTC: не удалось создать соединение".toString())
        // Unified Plan: треки добавляются через addTrack()
        val audioSource = nm.factory.createAudioSource(MediaConstraints())
        val audioTrack = nm.factory.createAudioTrack("a0", audioSource)
        nm.peerConnection!!.addTrack(audioTrack, listOf("s0"))
        nm.audioTrack = audioTrack
        if (video) {
            val enumerator = Camera2Enumerator(nm.context)
            // The front camera is preferred, falling back to the first camera. With no camera the
            // call silently continues as audio-only.
            val deviceName = enumerator.deviceNames.firstOrNull { enumerator.isFrontFacing(it) }
                ?: enumerator.deviceNames.firstOrNull()
            if (deviceName != null) {
                val capturer = enumerator.createCapturer(deviceName, null)
                val helper = SurfaceTextureHelper.create("cam", nm.eglBase.eglBaseContext)
                val videoSource = nm.factory.createVideoSource(false)
                capturer.initialize(helper, nm.context, videoSource.capturerObserver)
                // Capture at 640×480, 24 fps.
                capturer.startCapture(640, 480, 24)
                nm.videoCapturer = capturer
                nm.surfaceTextureHelper = helper
                val videoTrack = nm.factory.createVideoTrack("v0", videoSource)
                nm.peerConnection?.addTrack(videoTrack, listOf("s0"))
                nm.localVideoTrack = videoTrack
                nm.videoEnabled = true
            }
        }
        // Маршрутизация звука по типу звонка.
        nm.setAudioRoute(video)
        return nm
    }

    // Гасит сигналы входящего звонка.
    private fun stopAlerts(platform: PlatformBridge) {
        platform.stopCallAlerts()
    }
}
