/*
 * Empty class with no fields or methods.
 */
package com.jallalor.mobocart.event;

public class Placeholder {
}
