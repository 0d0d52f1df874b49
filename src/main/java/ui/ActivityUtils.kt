package ui

/** The name CommonWebInterface gives the activity helpers. */
typealias ActivityUtils = navigation.ActivityUtils
