/*
 * Adapts a transform into a preferences edit function. Only the transform's return value,
 * converted by toPreferences, is returned.
 */
package datastore

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Applies [transform] and marks the returned preferences as frozen.
 */
class PreferencesEditAction(
    private val transform: suspend (MutablePreferences) -> MutablePreferences,
) : suspend (MutablePreferences) -> MutablePreferences {
    override suspend fun invoke(input: MutablePreferences): MutablePreferences {
        val output = transform(input)
        return output.toPreferences() as MutablePreferences
    }
}
