package callbacks

/** Implemented by the activity that hosts a web screen (WebActivity); the web manager reports to it. */
interface WebCallbacks
