package app.sync

/** Sends a kind-1 [PublishFactory] (a follow toggle) and waits up to 12 s for a reply; failures are ignored. */
suspend fun ClientSession.connectionProbe(url: String, allowInsecure: Boolean) {
    // Timeouts and transport errors are swallowed, so the caller gets no outcome either way.
    runCatching {
        transport.request(
            PublishFactory(this, url, allowInsecure, 1) as (String) -> com.velrotix.klich.net.proto.Frame,
            timeoutMs = 12_000
        )
    }
}
