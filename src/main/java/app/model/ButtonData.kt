package app.model

import com.velrotix.klich.common.model.ContactCard

/**
 * One row of the nearby list (ClientSession.contactListFlow, built by refreshContactList): the peer's
 * id and nick, how it is reached (the dial origin of its link: SEED, NEARBY, WIFI_DIRECT; "LAN" for
 * one only seen by its beacon), whether it is linked directly, the card it proved (null for a beacon
 * sighting, so it cannot be added from the row), whether it is an accepted contact, and when it was
 * last seen.
 */
data class ButtonData(
    @JvmField val id: String,
    @JvmField val nick: String,
    @JvmField val via: String,
    @JvmField val direct: Boolean,
    @JvmField val card: ContactCard?,
    @JvmField val saved: Boolean,
    @JvmField val lastSeen: Long,
)
