// Stand-in for Firebase Realtime Database's DatabaseReference: a Query on one path of the JSON tree.
package com.google.firebase.database;

public class DatabaseReference extends Query {
    DatabaseReference(String path) {
        super(path);
    }
}
