package datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class InternalsDatastoreTest {
    private val key = stringPreferencesKey("a")

    @Test
    fun transformEditsACopyAndLeavesTheInputAlone() = runBlocking {
        val input = emptyPreferences().toMutablePreferences()
        // The action gets a copy: `input` stays empty and `output` can still be edited.
        val output = PreferencesTransformAction { it[key] = "x" }.invoke(input)
        assertEquals("x", output[key])
        assertNull(input[key])
        output[key] = "y"
        assertEquals("y", output[key])
    }

    @Test
    fun editResultIsFrozen() = runBlocking {
        val result = PreferencesEditAction { it.apply { this[key] = "x" } }.invoke(emptyPreferences().toMutablePreferences())
        assertEquals("x", result[key])
        // The result of an edit is frozen: writing to it throws even through a cast to
        // MutablePreferences.
        assertThrows(IllegalStateException::class.java) { (result as MutablePreferences)[key] = "z" }
        // runBlocking would otherwise return assertThrows' Throwable, and JUnit 4 runs only test
        // methods that return void (Unit).
        Unit
    }
}
