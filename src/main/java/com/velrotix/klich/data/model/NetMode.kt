package com.velrotix.klich.data.model

/** Network mode kept in the settings. */
enum class NetMode { NORMAL, P2P }
