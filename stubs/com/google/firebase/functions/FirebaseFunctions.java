// Stand-in for Firebase Cloud Functions' FirebaseFunctions: the app's callable functions run in process
// (see Callables).
package com.google.firebase.functions;

public class FirebaseFunctions {
    private static final FirebaseFunctions INSTANCE = new FirebaseFunctions();

    /**
     * Unlike Firebase, this needs no initialized FirebaseApp.
     */
    public static FirebaseFunctions getInstance() {
        return INSTANCE;
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference(name);
    }
}
