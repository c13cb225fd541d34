// Stand-in for Cloud Firestore (not served by any registry here): only the members this app calls.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

/** One document as it was when the snapshot was taken; data is null when it does not exist. */
public class DocumentSnapshot {
    final DocumentReference ref;
    final Map<String, Object> data;

    DocumentSnapshot(DocumentReference ref, Map<String, Object> data) {
        this.ref = ref;
        this.data = data;
    }

    public String getId() {
        return ref.getId();
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data == null ? null : new LinkedHashMap<>(data);
    }

    public boolean contains(String field) {
        return data != null && data.containsKey(field);
    }

    public Object get(String field) {
        return data == null ? null : data.get(field);
    }

    public String getString(String field) {
        return (String) get(field);
    }

    public Boolean getBoolean(String field) {
        return (Boolean) get(field);
    }

    /** The document's fields set on a new instance of the class, or null if it does not exist. */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : Values.toBean(data, valueType);
    }
}
