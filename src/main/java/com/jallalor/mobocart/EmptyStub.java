/*
 * Declares an empty package-private class with no members.
 */
package com.jallalor.mobocart;

class EmptyStub {
}
