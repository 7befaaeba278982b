/*
 * Static helpers that let Robolectric tests write, read and inspect the Firebase database
 * synchronously by draining the main looper after each call.
 */
package com.syreno;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Backend {
    private Backend() {
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        // Arguments alternate key and value, so map("a", 1, "b", 2) gives {a=1, b=2}. An odd count
        // throws on the last index, and a key that is not a String fails the cast.
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static void idle() {
        // Runs every task queued on the main looper, where database callbacks and posted UI work
        // are delivered.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void put(String path, Object value) {
        FirebaseDatabase.getInstance().getReference(path).setValue(value);
        idle();
    }

    static Object get(String path) {
        Object[] out = new Object[1];
        // The one-element array lets the anonymous listener hand its value out. If no callback
        // runs during idle, null is returned, the same as for an absent path.
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot s) { out[0] = s.getValue(); }
            public void onCancelled(DatabaseError e) { }
        });
        idle();
        return out[0];
    }

    /** How many continuous listeners are registered on queries at or below path. */
    static int listeners(String path) {
        try {
            Field f = FirebaseDatabase.class.getDeclaredField("registrations");
            f.setAccessible(true);
            int n = 0;
            // Reads the static registrations list by reflection and counts the entries whose query
            // reference starts with the given path. A reflection failure turns into an
            // AssertionError that fails the test.
            for (Object r : (List<?>) f.get(null)) {
                Field q = r.getClass().getDeclaredField("query");
                q.setAccessible(true);
                if (((Query) q.get(r)).getRef().toString().startsWith("/" + path)) n++;
            }
            return n;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
