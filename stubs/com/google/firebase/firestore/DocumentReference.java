// Stand-in for Cloud Firestore's DocumentReference: reads and replaces one in-memory document;
// the returned Tasks are already complete and call their listeners on the main thread.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class DocumentReference {

    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(FirebaseFirestore.load(path)));
    }

    /** Replaces the whole document with data. */
    public Task<Void> set(Map<String, Object> data) {
        FirebaseFirestore.store(path, data);
        return Tasks.forResult(null);
    }
}
