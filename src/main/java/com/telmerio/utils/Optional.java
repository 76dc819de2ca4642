/*
 * Holds one possibly null value. of stores whatever it is given, so of(null) behaves like empty():
 * isNull is true and ifPresent skips the action.
 */
package com.telmerio.utils;

/**
 * Encapsulate an object that can be null
 */
public class Optional<T> {

    private T value;

    private Optional() {
        this.value = null;
    }


    private Optional(T value) {
        this.value = value;
    }


    public static <T> Optional<T> empty() {
        return new Optional<T>();
    }


    public static <T> Optional<T> of(T t) {
        return new Optional<>(t);
    }

    public T getValue() {
        return value;
    }

    public void ifPresent(Action<T> action) {
        if (value != null) {
            action.apply(value);
        }
    }

    public boolean isNull() {
        return value == null;
    }

    public interface Action<T> {
        void apply(T value);
    }
}
