// Stand-in for Cloud Firestore's DocumentSnapshot: a copy of one in-memory document as it was read
// (data is null when the document does not exist).
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {

    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    /** A field's value, null when absent. */
    public Object get(String field) {
        // Top-level keys only; Firestore also reads dotted nested paths.
        return data == null ? null : data.get(field);
    }
}
