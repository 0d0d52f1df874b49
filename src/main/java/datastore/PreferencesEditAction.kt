package datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Applies [transform] and marks the returned preferences as frozen.
 */
class PreferencesEditAction(
    private val transform: suspend (MutablePreferences) -> MutablePreferences,
) : suspend (MutablePreferences) -> Preferences {
    override suspend fun invoke(input: MutablePreferences): Preferences {
        val output = transform(input)
        // Freezing happens after transform returns, so the transform can still mutate the instance
        // it hands back; the result is a frozen copy of it.
        return output.toPreferences()
    }
}
