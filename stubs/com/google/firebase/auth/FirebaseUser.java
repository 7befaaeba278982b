// Stand-in for Firebase Auth's FirebaseUser: an in-memory account.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid;
    final String phone;
    String email, password, displayName;

    FirebaseUser(String uid, String phone) {
        this.uid = uid;
        this.phone = phone;
    }

    public String getUid() {
        return uid;
    }

    public String getPhoneNumber() {
        return phone;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        // Applies the change locally on the main thread; Firebase Auth sends it to its server, so
        // that Task can fail.
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            if (request.displayNameSet) displayName = request.displayName;
            return null;
        });
    }
}
