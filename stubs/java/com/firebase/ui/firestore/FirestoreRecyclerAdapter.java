// Stand-in for FirebaseUI Firestore (not served by any registry here): only the members this app calls.
package com.firebase.ui.firestore;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Shows the query's documents, as model objects, while listening. */
public abstract class FirestoreRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final FirestoreRecyclerOptions<T> options;
    private final List<T> snapshots = new ArrayList<>();
    private ListenerRegistration registration;

    public FirestoreRecyclerAdapter(FirestoreRecyclerOptions<T> options) {
        this.options = options;
    }

    public void startListening() {
        if (registration != null) return;
        registration = options.query.addSnapshotListener((value, error) -> {
            if (error != null) {
                onError(error);
                return;
            }
            snapshots.clear();
            for (DocumentSnapshot d : value) snapshots.add(d.toObject(options.modelClass));
            // In this stub every snapshot redraws the whole list, unlike FirebaseUI, which
            // notifies each added, changed, moved or removed row separately.
            notifyDataSetChanged();
            onDataChanged();
        });
    }

    public void stopListening() {
        if (registration == null) return;
        registration.remove();
        registration = null;
        snapshots.clear();
        notifyDataSetChanged();
    }

    public List<T> getSnapshots() {
        return Collections.unmodifiableList(snapshots);
    }

    public T getItem(int position) {
        return snapshots.get(position);
    }

    @Override
    public int getItemCount() {
        return snapshots.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, getItem(position));
    }

    protected abstract void onBindViewHolder(VH holder, int position, T model);

    public void onDataChanged() {
    }

    public void onError(FirebaseFirestoreException e) {
    }
}
