/*
 * Probes nodes in order with an HTTP HEAD request, stores the offset from the first parseable Date
 * header in statusFlow and stops. If no node yields one, statusFlow keeps its old value.
 */
package app.sync

/** Оценивает смещение часов по заголовку Date первого ответившего узла; расхождение
 *  до 4 минут считается нулевым. */
internal suspend fun ClientSession.syncServerClock() {
    // Set before any probe, so it updates even when every node fails.
    lastSyncTime = System.currentTimeMillis()
    for (node in (store.current().nodes + store.current().learnedNodes).distinct()) {
        val scheme = when {
            node.startsWith("wss://") -> "https"
            node.startsWith("ws://") -> "http"
            else -> continue
        }
        val host = node.substringAfter("://").substringBefore('/').substringBefore('#')
        val date = runCatching {
            val conn = (java.net.URL("$scheme://$host/").openConnection() as java.net.HttpURLConnection).apply {
                requestMethod = "HEAD"
                connectTimeout = 8_000
                readTimeout = 8_000
            }
            try {
                // Reading responseCode sends the request; any failure here yields null, and the
                // next node is tried.
                conn.responseCode
                conn.getHeaderField("Date")
            } finally {
                conn.disconnect()
            }
        }.getOrNull()
        val serverMs = date?.let {
            runCatching {
                java.time.ZonedDateTime.parse(it, java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME)
                    .toInstant().toEpochMilli()
            }.getOrNull()
        } ?: continue
        val offsetMs = (serverMs - System.currentTimeMillis())
            .let { if (kotlin.math.abs(it) <= 240_000L) 0L else it }
        statusFlow.value = offsetMs
        return
    }
}
