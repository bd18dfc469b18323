package app.call2

/** The media side of one call (WebRtcCallManager is the one there is). */
interface CallMediaSession
