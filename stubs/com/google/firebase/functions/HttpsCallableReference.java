// Stand-in for Firebase Cloud Functions' HttpsCallableReference: a call runs the named function in
// process and completes later on the main thread.
package com.google.firebase.functions;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;

public class HttpsCallableReference {
    private final String name;

    HttpsCallableReference(String name) {
        this.name = name;
    }

    public Task<HttpsCallableResult> call(Object data) {
        Map<String, Object> args = new HashMap<>();
        if (data instanceof Map)
            for (Map.Entry<?, ?> e : ((Map<?, ?>) data).entrySet()) args.put(String.valueOf(e.getKey()), e.getValue());
        TaskCompletionSource<HttpsCallableResult> result = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> Callables.run(name, args, result));
        return result.getTask();
    }
}
