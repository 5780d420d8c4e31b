// Stand-in for Firebase's realtime database, which no registry here serves: it keeps each value
// in memory under its slash-separated path, and answers with a completed Task.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDatabase private constructor() {
    /** Every value written, by its full path. */
    val values = mutableMapOf<String, Any?>()

    fun getReference(path: String) = DatabaseReference(this, path)

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance() = instance
    }
}

class DatabaseReference(private val database: FirebaseDatabase, val path: String) {
    fun child(pathString: String) = DatabaseReference(database, "$path/$pathString")

    fun setValue(value: Any?): Task<Void> {
        database.values[path] = value
        return Tasks.forResult(null)
    }
}
