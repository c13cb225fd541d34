// Stand-in for Cloud Firestore (not served by any registry here): only the members this app calls.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The documents of one collection that pass every filter, ordered and limited. */
public class Query {
    final FirebaseFirestore db;
    final String path;
    private final List<Object[]> filters;
    private final String orderField;
    private final long limit;

    Query(FirebaseFirestore db, String path) {
        this(db, path, new ArrayList<>(), null, -1);
    }

    private Query(FirebaseFirestore db, String path, List<Object[]> filters, String orderField, long limit) {
        this.db = db;
        this.path = path;
        this.filters = filters;
        this.orderField = orderField;
        this.limit = limit;
    }

    private Query where(String field, boolean contains, Object value) {
        List<Object[]> f = new ArrayList<>(filters);
        f.add(new Object[]{field, contains, Values.encode(value)});
        return new Query(db, path, f, orderField, limit);
    }

    public Query whereEqualTo(String field, Object value) {
        return where(field, false, value);
    }

    public Query whereArrayContains(String field, Object value) {
        return where(field, true, value);
    }

    /** Ascending; documents without the field drop out, as in Firestore. */
    public Query orderBy(String field) {
        return new Query(db, path, filters, field, limit);
    }

    /**
     * Any value is accepted here, with 0 giving an empty result and a negative value giving no
     * limit, whereas Firestore throws IllegalArgumentException unless the limit is positive.
     */
    public Query limit(long limit) {
        return new Query(db, path, filters, orderField, limit);
    }

    /** The matching documents now, in query order. */
    List<QueryDocumentSnapshot> run() {
        List<QueryDocumentSnapshot> out = new ArrayList<>();
        next:
        for (Map.Entry<String, Map<String, Object>> e : db.list(path)) {
            Map<String, Object> d = e.getValue();
            for (Object[] f : filters) {
                Object v = d.get((String) f[0]);
                boolean ok = (Boolean) f[1] ? v instanceof List && ((List<?>) v).contains(f[2])
                        : v == null ? f[2] == null && d.containsKey((String) f[0])
                        : v.equals(f[2]) || v instanceof Number && f[2] instanceof Number && Values.compare(v, f[2]) == 0;
                if (!ok) continue next;
            }
            if (orderField != null && !d.containsKey(orderField)) continue;
            out.add(new QueryDocumentSnapshot(new DocumentReference(db, path + "/" + e.getKey()), d));
        }
        // No index is needed here, whereas Firestore fails a query that mixes an equality filter
        // with ordering on another field unless a composite index exists.
        if (orderField != null)
            Collections.sort(out, (a, b) -> Values.compare(a.data.get(orderField), b.data.get(orderField)));
        return limit >= 0 && out.size() > limit ? new ArrayList<>(out.subList(0, (int) limit)) : out;
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(new QuerySnapshot(run(), null));
    }

    /** Calls the listener now with every match as ADDED, then with the changes after each write. */
    public ListenerRegistration addSnapshotListener(final EventListener<QuerySnapshot> listener) {
        return db.new Watch() {
            private Map<String, QueryDocumentSnapshot> last;

            @Override
            void refresh() {
                List<QueryDocumentSnapshot> now = run();
                QuerySnapshot snapshot = new QuerySnapshot(now, last);
                if (last != null && snapshot.getDocumentChanges().isEmpty()) return;
                last = QuerySnapshot.byId(now);
                listener.onEvent(snapshot, null);
            }
        }.start();
    }
}
