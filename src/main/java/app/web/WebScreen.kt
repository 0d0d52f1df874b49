package app.web

/** The web manager as ActionClickListener names it. */
typealias WebScreen = webclient.SimActivityHolder
