// Stand-in for Firebase Performance Monitoring (not served by any registry here): only the members this app calls.
package com.google.firebase.perf.network;

import java.net.URLConnection;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {}

    /** No traces are recorded, so the connection is handed back as it is. */
    public static Object instrument(URLConnection connection) {
        return connection;
    }
}
