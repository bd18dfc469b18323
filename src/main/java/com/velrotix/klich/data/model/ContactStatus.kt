package com.velrotix.klich.data.model

/** Where a contact stands with us; kept by name in the contact store and synced packets. */
enum class ContactStatus { PENDING_OUT, PENDING_IN, ACCEPTED, BLOCKED }
