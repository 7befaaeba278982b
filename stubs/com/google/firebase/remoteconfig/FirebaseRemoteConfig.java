// Stand-in for Firebase Remote Config: there is no server here, so the values are the defaults kept in
// memory; setDefaultsAsync(Map) sets them (a test sets e.g. "khaabarwala_main_app_login" this way).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, String> values = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Replaces all values, as the real call replaces all defaults. */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        values.clear();
        for (Map.Entry<String, Object> e : defaults.entrySet())
            if (e.getValue() != null) values.put(e.getKey(), String.valueOf(e.getValue()));
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> null);
    }

    /** Completes with false: no newer values were fetched. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> false);
    }

    public Task<Boolean> activate() {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> false);
    }

    /** 0 when the key has no value, like the real one. */
    public long getLong(String key) {
        String v = values.get(key);
        if (v == null) return 0L;
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + v + "] cannot be converted to a long.");
        }
    }
}
