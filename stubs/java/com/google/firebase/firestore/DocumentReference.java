// Stand-in for Cloud Firestore (not served by any registry here): only the members this app calls.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore db;
    final String path;

    DocumentReference(FirebaseFirestore db, String path) {
        this.db = db;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public CollectionReference collection(String name) {
        return new CollectionReference(db, path + "/" + name);
    }

    /** Replaces the whole document with the object's properties (a Map or an app class). */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) Values.encode(data)).entrySet())
            m.put(e.getKey(), e.getValue() instanceof FieldValue ? ((FieldValue) e.getValue()).apply(null) : e.getValue());
        // The returned task is already complete and the write is already visible, whereas in
        // Firestore the task completes only once the backend accepts the write.
        db.write(path, m);
        return Tasks.forResult(null);
    }

    /** Changes the given fields; fails when the document does not exist. */
    public Task<Void> update(Map<String, Object> fields) {
        synchronized (db) {
            Map<String, Object> old = db.read(path);
            if (old == null)
                return Tasks.forException(new FirebaseFirestoreException("NOT_FOUND: No document to update: " + path));
            Map<String, Object> m = new LinkedHashMap<>(old);
            for (Map.Entry<String, Object> e : fields.entrySet()) {
                Object v = Values.encode(e.getValue());
                // Each key is stored as one literal field name, so "a.b" makes a top-level field,
                // whereas Firestore's update reads dots as a path into nested maps.
                m.put(e.getKey(), v instanceof FieldValue ? ((FieldValue) v).apply(old.get(e.getKey())) : v);
            }
            db.write(path, m);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value) {
        return update(Collections.singletonMap(field, value));
    }

    public Task<Void> delete() {
        db.write(path, null);
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(this, db.read(path)));
    }

    /** Calls the listener now with the document, and again each time it changes. */
    public ListenerRegistration addSnapshotListener(final EventListener<DocumentSnapshot> listener) {
        return db.new Watch() {
            private boolean fired;
            private Map<String, Object> last;

            @Override
            void refresh() {
                Map<String, Object> now = db.read(path);
                if (fired && (now == null ? last == null : now.equals(last))) return;
                fired = true;
                last = now;
                listener.onEvent(new DocumentSnapshot(DocumentReference.this, now), null);
            }
        }.start();
    }
}
