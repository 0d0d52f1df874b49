package system

/** The name CommonWebInterface gives the view helpers. */
typealias PackageListUtils = app.util.PackageListUtils
