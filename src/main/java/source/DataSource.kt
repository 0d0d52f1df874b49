package source

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.jalribex.pk.feature_main.domain.models.OptionsModel
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/** The options in the remote database. [kind] is the merged-class number its callers pass. */
class DataSource(@Suppress("UNUSED_PARAMETER") kind: Int) {
    /** The items under the node [path]; a failed read throws with the database's message. */
    suspend fun getOptions(path: String): List<OptionsModel> = suspendCoroutine { continuation ->
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Children whose value reads as null are dropped; a missing or empty node gives an
                // empty list.
                continuation.resume(snapshot.children.mapNotNull { it.getValue(OptionsModel::class.java) })
            }

            override fun onCancelled(error: DatabaseError) {
                // A single-value listener fires once, so the continuation is resumed only once.
                continuation.resumeWithException(Exception(error.message))
            }
        })
    }
}
