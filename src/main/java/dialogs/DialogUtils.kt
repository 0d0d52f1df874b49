package dialogs

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

object DialogUtils {
    /**
     * Reads the database node [key] once, maps it to [type] and hands it to [onData]; a failed read
     * hands its message to [onCancelled]. A missing node calls neither.
     */
    @JvmStatic
    fun <T> showFlexibleDynamicDialog(key: String, type: Class<T>, onData: (T) -> Any?, onCancelled: (String) -> Any?) {
        // A single-value listener is removed after its first result, so later changes are not
        // delivered.
        FirebaseDatabase.getInstance().getReference(key).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // A node that can't be mapped to type throws DatabaseException here.
                snapshot.getValue(type)?.let { onData(it) }
            }

            override fun onCancelled(error: DatabaseError) {
                // Only the error message is passed on; its code is dropped.
                onCancelled(error.message)
            }
        })
    }
}
