// Stand-in for Firebase's FirebaseMessaging (com.google.firebase:firebase-messaging), which no registry here serves; there is no push server to subscribe with.
package com.google.firebase.messaging;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void subscribeToTopic(String topic) {
    }
}
