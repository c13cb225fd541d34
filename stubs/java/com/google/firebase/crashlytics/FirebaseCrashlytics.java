// Stand-in for Firebase Crashlytics (not served by any registry here): only the members this app calls.
package com.google.firebase.crashlytics;

/** Holds the collection switch; nothing leaves the process. */
public class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;
    private boolean collectionEnabled;

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) instance = new FirebaseCrashlytics();
        return instance;
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
