// Stand-in for Firebase Auth's FirebaseAuth (com.google.firebase.auth), which no registry serves. Sign-in services are
// not rebuilt here: this plain stand-in only lets the app's sign-out path run; nothing ever signs in through it.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void signOut() {
    }
}
