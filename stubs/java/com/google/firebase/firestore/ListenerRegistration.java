// Stand-in for Cloud Firestore (not served by any registry here): only the members this app calls.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
