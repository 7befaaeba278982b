// Stand-in for Cloud Firestore's FirebaseFirestore: documents kept in memory, keyed by their path
// ("collection/document"), each a map of field values.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    private static final Map<String, Map<String, Object>> documents = new HashMap<>();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        // Only leading and trailing slashes are trimmed; the real collection() throws
        // IllegalArgumentException for a path with an even number of segments, which this stub
        // accepts.
        return new CollectionReference(trim(collectionPath));
    }

    /** Deletes every document. */
    public static void reset() {
        synchronized (documents) {
            documents.clear();
        }
    }

    static String trim(String path) {
        return path.replaceAll("^/+|/+$", "");
    }

    static Map<String, Object> load(String path) {
        synchronized (documents) {
            Map<String, Object> data = documents.get(path);
            return data == null ? null : copyMap(data);
        }
    }

    static void store(String path, Map<String, Object> data) {
        synchronized (documents) {
            documents.put(path, copyMap(data));
        }
    }

    /** Deep copy with Firestore's number types: whole numbers as Long, others as Double. */
    static Map<String, Object> copyMap(Map<?, ?> data) {
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<?, ?> e : data.entrySet()) out.put(String.valueOf(e.getKey()), copy(e.getValue()));
        return out;
    }

    private static Object copy(Object v) {
        if (v instanceof Map) return copyMap((Map<?, ?>) v);
        if (v instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object o : (Collection<?>) v) out.add(copy(o));
            return out;
        }
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) return ((Number) v).longValue();
        if (v instanceof Float) return ((Float) v).doubleValue();
        return v;
    }
}
