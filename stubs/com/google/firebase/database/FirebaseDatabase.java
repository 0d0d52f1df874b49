// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which can't be had here.
// Serves one JSON tree read from a file: stubs/firebase-database.json, or the file named by the system
// property "firebase.database.file". Listeners are called on the main looper.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /**
     * Unchecked; Firebase throws on '.', '#', '$', '[' or ']'.
     */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
