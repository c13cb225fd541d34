// Stand-in for Cloud Firestore (not served by any registry here): only the members this app calls.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A document store held in this process. Documents live under their full path
 * ("collection/doc/sub/doc"); a stored map is replaced on each write, never changed in place.
 * Snapshot listeners are re-run on the main thread after every write.
 */
public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    private final Map<String, Map<String, Object>> docs = new TreeMap<>();
    final List<Watch> watches = new CopyOnWriteArrayList<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    synchronized Map<String, Object> read(String path) {
        return docs.get(path);
    }

    /** Stores data at path (null deletes it) and lets every listener look again. */
    void write(String path, Map<String, Object> data) {
        synchronized (this) {
            if (data == null) docs.remove(path); else docs.put(path, data);
        }
        for (Watch w : watches) w.post();
    }

    /** The documents directly inside the collection at path, by id. */
    synchronized List<Map.Entry<String, Map<String, Object>>> list(String path) {
        List<Map.Entry<String, Map<String, Object>>> out = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : docs.entrySet()) {
            String k = e.getKey();
            if (k.startsWith(path + "/") && k.indexOf('/', path.length() + 1) < 0)
                out.add(new java.util.AbstractMap.SimpleImmutableEntry<>(k.substring(path.length() + 1), e.getValue()));
        }
        return out;
    }

    /** A snapshot listener: refresh() runs on the main thread and tells the listener of changes. */
    abstract class Watch implements ListenerRegistration {
        private volatile boolean removed;

        Watch start() {
            watches.add(this);
            post();
            return this;
        }

        void post() {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!removed) refresh();
            });
        }

        abstract void refresh();

        @Override
        public void remove() {
            removed = true;
            watches.remove(this);
        }
    }
}
