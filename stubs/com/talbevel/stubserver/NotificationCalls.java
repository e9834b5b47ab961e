// Calls of the stand-in for the app's backend API (see StubServer): notifications.
package com.talbevel.stubserver;

final class NotificationCalls {

    private NotificationCalls() {
    }

    static void register(StubServer server, StubData data) {
    }
}
