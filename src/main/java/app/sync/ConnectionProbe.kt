package app.sync

/** Sends a kind-1 [ToggleRequest] and waits up to 12 s for a reply; failures are ignored. */
suspend fun ClientSession.connectionProbe(url: String, allowInsecure: Boolean) {
    // Timeouts and transport errors are swallowed, so the caller gets no outcome either way.
    runCatching {
        transport.request(
            ToggleRequest(this, url, allowInsecure, 1),
            timeoutMs = 12_000
        )
    }
}
