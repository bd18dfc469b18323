package app.sync

/**
 * Revokes every linked device but this one: each other device in the settings' list gets the
 * "revoke" sync packet and leaves the list (ClientSession.revokeDeviceLink). Nothing runs without
 * a started session. Blocking; StateRefresher calls it on the IO dispatcher.
 */
fun RevokeDevices(repository: AppSession) {
    val session = repository.sessionSlotRef.value ?: return
    for (device in session.store.current().devices) {
        if (device.id != session.ownId) session.revokeDeviceLink(device.id)
    }
}
