// Stand-in for Firebase Realtime Database's Query: reads the node at its path from the JSON tree file
// (see FirebaseDatabase) and answers its listeners on the main looper; a file that can't be read or
// parsed answers onCancelled.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.Reader;
import java.util.HashSet;
import java.util.Set;

public class Query {
    final String path;
    private final Set<ValueEventListener> listeners = new HashSet<>();

    Query(String path) {
        this.path = path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> deliver(listener));
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        addValueEventListener(listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }

    private void deliver(ValueEventListener listener) {
        if (!listeners.remove(listener)) return;
        JsonElement node;
        String file = System.getProperty("firebase.database.file", "stubs/firebase-database.json");
        try (Reader reader = new FileReader(file)) {
            node = JsonParser.parseReader(reader);
            for (String key : path.split("/")) {
                if (key.isEmpty()) continue;
                node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
            }
        } catch (Exception e) {
            listener.onCancelled(new DatabaseError(e.toString()));
            return;
        }
        listener.onDataChange(new DataSnapshot(node));
    }
}
