// Stand-in for Firebase Realtime Database's ValueEventListener: told the whole value at a location
// (or query) when a listener is added and, for continuous listeners, after every change to it.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
