// Calls of the stand-in for the app's backend API (see StubServer): diamond search, quick search, saved searches (issue: diamond search).
package com.talbevel.stubserver;

final class SearchCalls {

    private SearchCalls() {
    }

    static void register(StubServer server, StubData data) {
    }
}
