// Stand-in for Cloud Firestore (not served by any registry here): only the members this app calls.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

/** A write that works on the field's stored value: arrayUnion and arrayRemove. */
public final class FieldValue {
    private final boolean union;
    private final List<Object> elements = new ArrayList<>();

    private FieldValue(boolean union, Object[] elements) {
        this.union = union;
        for (Object e : elements) this.elements.add(Values.encode(e));
    }

    public static FieldValue arrayUnion(Object... elements) {
        return new FieldValue(true, elements);
    }

    public static FieldValue arrayRemove(Object... elements) {
        return new FieldValue(false, elements);
    }

    /** The new array: a stored non-array counts as empty. */
    Object apply(Object current) {
        List<Object> list = current instanceof List ? new ArrayList<>((List<?>) current) : new ArrayList<>();
        for (Object e : elements) {
            if (!union) while (list.remove(e)) ;
            else if (!list.contains(e)) list.add(e);
        }
        return list;
    }
}
