package animation

/** The callbacks WebActivity implements, as it names them. */
typealias AnimationEndAction = callbacks.WebCallbacks
