// Calls of the stand-in for the app's backend API (see StubServer): cart and orders (issues: cart, order history).
package com.talbevel.stubserver;

final class CartCalls {

    private CartCalls() {
    }

    static void register(StubServer server, StubData data) {
    }
}
