// Stand-in for Cloud Firestore's CollectionReference: names a collection of the in-memory store.
package com.google.firebase.firestore;

public class CollectionReference {

    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(path + "/" + FirebaseFirestore.trim(documentPath));
    }
}
