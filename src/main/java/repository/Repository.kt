package repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import source.DataSource
import state.ListUpdateEvent

class Repository(private val dataSource: DataSource) {
    /** Loading first, then the items under [path] or the error message. */
    fun getOptions(path: String): Flow<ListUpdateEvent> = flow {
        // Loading is emitted before the read, so collectors can show progress at once.
        emit(ListUpdateEvent(isLoading = true))
        val result = try {
            ListUpdateEvent(items = dataSource.getOptions(path))
        } catch (e: Exception) {
            // Falls back to toString when the exception has no message, so a failure never leaves
            // errorMessage blank.
            ListUpdateEvent(errorMessage = e.message ?: e.toString())
        }
        emit(result)
    }
}
