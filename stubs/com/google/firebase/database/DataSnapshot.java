// Stand-in for Firebase Realtime Database's DataSnapshot: one node of the JSON tree; getValue(Class)
// maps it with Gson after dropping JSON nulls (so model defaults stay, as Firebase leaves them).
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final JsonElement node;

    DataSnapshot(JsonElement node) {
        this.node = node;
    }

    public boolean exists() {
        return node != null && !node.isJsonNull();
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node != null && node.isJsonArray()) {
            for (JsonElement child : node.getAsJsonArray()) children.add(new DataSnapshot(child));
        } else if (node != null && node.isJsonObject()) {
            for (Map.Entry<String, JsonElement> child : node.getAsJsonObject().entrySet()) children.add(new DataSnapshot(child.getValue()));
        }
        return children;
    }

    public <T> T getValue(Class<T> valueType) {
        // Gson sets fields directly, skipping setters and @PropertyName, which Firebase's class
        // mapper uses.
        return exists() ? new Gson().fromJson(dropNulls(node), valueType) : null;
    }

    private static JsonElement dropNulls(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                if (!e.getValue().isJsonNull()) copy.add(e.getKey(), dropNulls(e.getValue()));
            }
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement e : element.getAsJsonArray()) if (!e.isJsonNull()) copy.add(dropNulls(e));
            return copy;
        }
        return element;
    }
}
