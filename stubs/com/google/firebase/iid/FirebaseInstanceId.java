// Stand-in for Firebase's FirebaseInstanceId (com.google.firebase:firebase-iid), which no registry here serves.
package com.google.firebase.iid;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private String token;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }

    /** The host hands in the push token here, as the messaging service would. */
    public void setToken(String token) {
        this.token = token;
    }
}
