package com.vmware.vapi.internal.util;

/**
 * Argument checks of the runtime.
 */
public final class Validate {

    private Validate() {
    }

    /**
     * @throws IllegalArgumentException when the object is null
     */
    public static void notNull(Object object) {
        notNull(object, "The validated object is null");
    }

    public static void notNull(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void isTrue(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
