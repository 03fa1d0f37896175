package com.jallalor.mobocart.model;

/**
 * Has no fields or methods of its own.
 */
public class Placeholder {
}
