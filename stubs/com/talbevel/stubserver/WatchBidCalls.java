// Calls of the stand-in for the app's backend API (see StubServer): watch list and bids.
package com.talbevel.stubserver;

final class WatchBidCalls {

    private WatchBidCalls() {
    }

    static void register(StubServer server, StubData data) {
    }
}
