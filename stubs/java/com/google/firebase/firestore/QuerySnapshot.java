// Stand-in for Cloud Firestore (not served by any registry here): only the members this app calls.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A query's documents, with the changes since the listener's previous snapshot. */
public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    private final List<QueryDocumentSnapshot> documents;
    private final List<DocumentChange> changes = new ArrayList<>();

    /** previous holds the listener's last documents by id; null means everything is ADDED. */
    QuerySnapshot(List<QueryDocumentSnapshot> documents, Map<String, QueryDocumentSnapshot> previous) {
        this.documents = Collections.unmodifiableList(documents);
        Map<String, QueryDocumentSnapshot> now = byId(documents);
        if (previous != null) {
            for (QueryDocumentSnapshot d : previous.values())
                if (!now.containsKey(d.getId())) changes.add(new DocumentChange(DocumentChange.Type.REMOVED, d));
        }
        for (QueryDocumentSnapshot d : documents) {
            QueryDocumentSnapshot old = previous == null ? null : previous.get(d.getId());
            if (old == null) changes.add(new DocumentChange(DocumentChange.Type.ADDED, d));
            else if (!old.data.equals(d.data)) changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, d));
        }
    }

    static Map<String, QueryDocumentSnapshot> byId(List<QueryDocumentSnapshot> documents) {
        Map<String, QueryDocumentSnapshot> m = new LinkedHashMap<>();
        for (QueryDocumentSnapshot d : documents) m.put(d.getId(), d);
        return m;
    }

    public List<DocumentChange> getDocumentChanges() {
        return Collections.unmodifiableList(changes);
    }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        return documents.iterator();
    }
}
