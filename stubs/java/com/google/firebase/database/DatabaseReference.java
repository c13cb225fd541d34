// Stand-in for Firebase Realtime Database (not served by any registry here): only the members this app calls.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference {
    private final FirebaseDatabase db;
    private final String path;

    DatabaseReference(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = path;
    }

    /** A null value removes the entry, as in the real database. */
    public Task<Void> setValue(Object value) {
        if (value == null) db.values.remove(path); else db.values.put(path, value);
        return Tasks.forResult(null);
    }
}
