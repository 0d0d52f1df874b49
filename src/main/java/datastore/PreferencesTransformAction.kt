package datastore

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Copies the given preferences into a new, unfrozen instance and applies [transform] to the copy.
 */
class PreferencesTransformAction(
    private val transform: suspend (MutablePreferences) -> Unit,
) : suspend (MutablePreferences) -> MutablePreferences {
    /**
     * Copies the map first, so the transform never mutates the input instance; the copy starts
     * unfrozen.
     */
    override suspend fun invoke(
        input: MutablePreferences,
    ): MutablePreferences =
        input.toMutablePreferences().apply {
            transform(this)
        }
}
