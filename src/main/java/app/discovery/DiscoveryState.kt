package app.discovery

/**
 * Where the old device's transfer stands. The transfer screen (ComposeScreenLambda kind 5) branches
 * on this order: WAITING shows the code, DONE the done text, CLOSED the closed text.
 */
enum class DiscoveryState {
    /** The code is on screen; the session announces itself and answers requests. */
    WAITING,

    /** The account went over; the new device still needs the password. */
    DONE,

    /** The time ran out or the code was entered wrongly too often. */
    CLOSED,
}
