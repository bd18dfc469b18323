package com.velrotix.klich.data.model

/** Delivery state of a chat message; kept by name in the message log. */
enum class MessageStatus { SENDING, SENT, DELIVERED, READ, RECEIVED, SEEN }
