package com.velrotix.klich.data.model

/** Theme choice kept in the settings. */
enum class ThemeMode { SYSTEM, LIGHT, DARK }
