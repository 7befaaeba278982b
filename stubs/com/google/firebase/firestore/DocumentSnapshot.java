// Stand-in for Cloud Firestore's DocumentSnapshot: a copy of one in-memory document as it was read
// (data is null when the document does not exist).
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {

    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public boolean exists() {
        return data != null;
    }

    /** All fields (a copy), or null when the document does not exist. */
    public Map<String, Object> getData() {
        return data == null ? null : FirebaseFirestore.copyMap(data);
    }

    public boolean contains(String field) {
        return get(field) != null;
    }

    /** A field's value; "a.b" reads field b of map field a. Null when absent. */
    public Object get(String field) {
        Object v = data;
        for (String part : field.split("\\.")) {
            if (!(v instanceof Map)) return null;
            v = ((Map<?, ?>) v).get(part);
        }
        return v;
    }

    public String getString(String field) {
        return (String) get(field);
    }

    public Long getLong(String field) {
        Number n = (Number) get(field);
        return n == null ? null : n.longValue();
    }

    public Double getDouble(String field) {
        Number n = (Number) get(field);
        return n == null ? null : n.doubleValue();
    }

    public Boolean getBoolean(String field) {
        return (Boolean) get(field);
    }
}
