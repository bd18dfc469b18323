/*
 * Implements a call media session over WebRTC around one `PeerConnection`, its local and remote
 * tracks, a camera capturer and one EGL context. `createOffer` and `createAnswer` wrap the
 * callback-based SDP calls in suspending coroutines, set the local description and return SDP text
 * for signalling. `applyAnswer` and `addIceCandidate` feed the peer's data back in. `VideoView`
 * embeds a renderer that is attached to a track as a sink. `release` tears the connection down and
 * restores audio, and `setAudioRoute` chooses speaker or earpiece.
 */
package app.call

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.call2.CallMediaSession
import app.functional.Transform
import kotlinx.coroutines.suspendCancellableCoroutine
import org.webrtc.AudioTrack
import org.webrtc.CameraVideoCapturer
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoTrack

class WebRtcCallManager(@JvmField val context: Context) : CallMediaSession {

    /**
     * The encoder factory, the decoder factory and every renderer's `init` all use this one EGL
     * context.
     */
    @JvmField
    val eglBase: EglBase = EglBase.create()

    val audioManager: AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * `release` writes this value back into `audioManager.mode`.
     */
    var previousAudioMode: Int = 0

    /**
     * `initialize` must run before the builder. The lazy makes both run once, on first read of
     * `factory`.
     */
    val factoryLazy: Lazy<PeerConnectionFactory> = lazy {
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(context).createInitializationOptions(),
        )
        PeerConnectionFactory.builder()
            .setVideoEncoderFactory(DefaultVideoEncoderFactory(eglBase.eglBaseContext, true, true))
            .setVideoDecoderFactory(DefaultVideoDecoderFactory(eglBase.eglBaseContext))
            .createPeerConnectionFactory()
    }

    /**
     * The SDP methods dereference this with `!!`, so it must be set before they run or they throw
     * a NullPointerException.
     */
    var peerConnection: PeerConnection? = null

    @JvmField
    var audioTrack: AudioTrack? = null
    @JvmField
    var localVideoTrack: VideoTrack? = null

    /**
     * Volatile so that a write on another thread is seen when `ShowRemoteVideo` reads it.
     */
    @Volatile
    @JvmField
    var remoteVideoTrack: VideoTrack? = null

    @JvmField
    var videoCapturer: CameraVideoCapturer? = null
    var surfaceTextureHelper: SurfaceTextureHelper? = null
    /** Gets each remote video track as it arrives (RendererAttacher's, while a remote view shows). */
    @JvmField
    var eventListener: Transform? = null

    public var audioEnabled: Boolean = true

    /** Whether the call sends the camera (set once the camera track is added). */
    var videoEnabled: Boolean = false

    @Composable
    public fun ShowLocalVideo(modifier: Modifier) {
        // `apply` returns the track after adding the view as a sink, or null if there is no track
        // yet; `VideoView` keeps that result so it can remove the sink later.
        VideoView(
            modifier = modifier,
            isLocal = true,
            listener = { view -> localVideoTrack?.apply { addSink(view as SurfaceViewRenderer) } },
        )
    }

    @Composable
    public fun ShowRemoteVideo(modifier: Modifier) {
        VideoView(
            modifier = modifier,
            isLocal = false,
            listener = { view -> remoteVideoTrack?.apply { addSink(view as SurfaceViewRenderer) } },
        )
    }

    @Composable
    public fun VideoView(
        modifier: Modifier,
        isLocal: Boolean,
        listener: Transform,
    ) {
        var renderer: SurfaceViewRenderer? = null
        var attachedTrack: VideoTrack? = null
        AndroidView(
            factory = { viewContext ->
                SurfaceViewRenderer(viewContext).apply {
                    init(eglBase.eglBaseContext, null)
                    // Only the local preview is mirrored.
                    setMirror(isLocal)
                    renderer = this
                    // If no track exists when the view is created, this view is never attached and
                    // nothing is removed on dispose.
                    attachedTrack = listener.apply(this) as VideoTrack?
                }
            },
            modifier = modifier,
        )
        // On leaving composition the sink is removed before the renderer is released, so the track
        // stops sending frames to a released view.
        DisposableEffect(Unit) {
            onDispose {
                renderer?.let { view ->
                    attachedTrack?.removeSink(view)
                    view.release()
                }
            }
        }
    }

    /**
     * The remote offer is set first because an answer can only be made against a remote
     * description. The call then suspends until `SdpCallback` resumes with the answer, sets that
     * answer as the local description and returns its SDP.
     */
    public suspend fun createAnswer(offerSdp: String): String {
        val offer = SessionDescription(SessionDescription.Type.OFFER, offerSdp)
        setRemoteDescription(offer)

        val answer = suspendCancellableCoroutine<SessionDescription> { continuation ->
            peerConnection!!.createAnswer(SdpCallback(continuation, 1), MediaConstraints())
        }

        setLocalDescription(answer)
        return answer.description
    }

    public fun release() {
        // Each step is wrapped separately, so one that throws does not skip the rest. Capture
        // stops before the capturer is disposed, and the connection closes before it is disposed.
        runCatching { videoCapturer?.stopCapture() }
        runCatching { videoCapturer?.dispose() }
        runCatching { surfaceTextureHelper?.dispose() }
        runCatching { peerConnection?.close() }
        runCatching { peerConnection?.dispose() }

        // After this, `addIceCandidate` does nothing, while the SDP methods throw.
        peerConnection = null
        audioManager.mode = previousAudioMode

        // API 31 and later use the communication-device API; older versions only turn the
        // speakerphone off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            runCatching { audioManager.clearCommunicationDevice() }
        } else {
            audioManager.isSpeakerphoneOn = false
        }
    }

    public suspend fun createOffer(iceRestart: Boolean): String {
        val constraints = MediaConstraints()
        if (iceRestart) {
            // Adds the mandatory `IceRestart` constraint, so the offer asks for an ICE restart.
            constraints.mandatory.add(MediaConstraints.KeyValuePair("IceRestart", "true"))
        }

        val offer = suspendCancellableCoroutine<SessionDescription> { continuation ->
            peerConnection!!.createOffer(SdpCallback(continuation, 1), constraints)
        }

        setLocalDescription(offer)
        return offer.description
    }

    val factory: PeerConnectionFactory get() = factoryLazy.value

    suspend fun setLocalDescription(description: SessionDescription) {
        // Suspends until `SdpCallback` resumes the coroutine once the local description is
        // applied.
        suspendCancellableCoroutine<Unit> { continuation ->
            peerConnection!!.setLocalDescription(SdpCallback(continuation, 2), description)
        }
    }

    /** The peer's answer to our offer, set as the remote description. */
    suspend fun applyAnswer(answerSdp: String) {
        setRemoteDescription(SessionDescription(SessionDescription.Type.ANSWER, answerSdp))
    }

    /** A remote ICE candidate for the connection (none without one). */
    fun addIceCandidate(sdpMid: String?, sdpMLineIndex: Int, candidate: String) {
        peerConnection?.addIceCandidate(IceCandidate(sdpMid, sdpMLineIndex, candidate))
    }

    suspend fun setRemoteDescription(description: SessionDescription) {
        // Suspends until `SdpCallback` resumes the coroutine once the remote description is
        // applied.
        suspendCancellableCoroutine<Unit> { continuation ->
            peerConnection!!.setRemoteDescription(SdpCallback(continuation, 2), description)
        }
    }

    fun setAudioRoute(speakerphone: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val devices = audioManager.availableCommunicationDevices
            val targetType = if (speakerphone) AudioDeviceInfo.TYPE_BUILTIN_SPEAKER else AudioDeviceInfo.TYPE_BUILTIN_EARPIECE
            // For example, with `speakerphone` true on API 31 or later and no built-in speaker in
            // the list, `device` is null and the communication device is cleared instead.
            val device = devices.firstOrNull { it.type == targetType }

            if (device != null) {
                audioManager.setCommunicationDevice(device)
            } else {
                audioManager.clearCommunicationDevice()
            }
        } else {
            audioManager.isSpeakerphoneOn = speakerphone
        }
    }
}
