package app.subscription

/** A package as ActionClickListener names it. */
typealias HowToContent = items.HowToContent
