package json

/** The JSON parser CommonWebInterface reads dialog and action models with. */
typealias JsonParser = com.google.gson.Gson
