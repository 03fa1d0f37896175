/*
 * Read-only key with an optional value. The one-argument constructor leaves the value null.
 */
package com.jallalor.mobocart.event;

public class KeyValue {
    private String key;
    private Object value;

    public KeyValue(String key) {
        this.key = key;
    }

    public KeyValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey(){
        return key;
    }
    public Object getValue(){
        return value;
    }
}
