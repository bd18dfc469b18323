package net.calsato

/** Why a link was dialled: a configured seed or relay, a peer seen nearby (LAN, NSD), or a Wi-Fi Direct group. */
enum class DialOrigin {
  SEED,
  NEARBY,
  WIFI_DIRECT,
}
