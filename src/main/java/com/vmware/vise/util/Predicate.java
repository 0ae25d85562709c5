package com.vmware.vise.util;

/**
 * A test of one value.
 */
public interface Predicate<T> {
   boolean evaluate(T value);
}
