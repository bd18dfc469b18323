package nicks

/** Where the current nick stands in the ledger's name registry (ClientSession.updateNickStatus). */
enum class NickStatus {
    REGISTERED,
    PENDING,
    TAKEN,
}
