package app.call2

/** Where a call stands, as CallState.phase holds it. */
enum class CallPhase { CALLING, INCOMING, CONNECTING, ACTIVE, RECONNECTING, ENDED }

/** The Kotlin files' other name for [CallPhase]. */
typealias CallState2 = CallPhase
