package app.call2

// CallState's default arguments and copy as its Kotlin callers use them (the Java class keeps them
// as its short constructor and copy$default, which Kotlin cannot call with named arguments).
// Parameter names are the field names; the defaults are those of the short constructor. The
// factory takes fewer parameters than the Java constructor (a new call has no route or end text
// yet), so a call with every argument still goes to the constructor.

fun CallState(
    peerId: String,
    callId: String,
    video: Boolean,
    outgoing: Boolean,
    phase: CallPhase,
    ringing: Boolean = false,
    startedAt: Long = 0L,
    muted: Boolean = false,
    camera: Boolean = true,
    speaker: Boolean = false,
): CallState = CallState(peerId, callId, video, outgoing, phase, ringing, startedAt, muted, camera, speaker, null, null)

fun CallState.copy(
    phase: CallPhase = this.phase,
    ringing: Boolean = this.ringing,
    startedAt: Long = this.startedAt,
    muted: Boolean = this.muted,
    camera: Boolean = this.camera,
    speaker: Boolean = this.speaker,
    route: String? = this.route,
    endText: String? = this.endText,
): CallState = CallState(peerId, callId, video, outgoing, phase, ringing, startedAt, muted, camera, speaker, route, endText)
