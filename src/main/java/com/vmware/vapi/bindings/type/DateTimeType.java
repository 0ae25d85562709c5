package com.vmware.vapi.bindings.type;

/**
 * The DateTime primitive type.
 */
public final class DateTimeType implements Type {

    @Override
    public boolean equals(Object o) {
        return o instanceof DateTimeType;
    }

    @Override
    public int hashCode() {
        return DateTimeType.class.hashCode();
    }
}
