package net.calsato

/**
 * The far end of a link: the address dialled (PeerAddress text), or for an accepted connection the
 * remote socket address; origin is null for accepted connections.
 */
data class Endpoint(val address: String, val origin: DialOrigin?)
