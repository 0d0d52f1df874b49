package app.base

/** The activity ActionClickListener shows its dialog on. */
typealias DialogHelper = android.app.Activity
