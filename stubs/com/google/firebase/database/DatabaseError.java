// Stand-in for Firebase Realtime Database's DatabaseError: the message handed to
// ValueEventListener.onCancelled (the in-memory database never cancels on its own).
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
