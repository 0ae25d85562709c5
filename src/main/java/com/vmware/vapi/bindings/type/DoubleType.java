package com.vmware.vapi.bindings.type;

/**
 * The Double primitive type.
 */
public final class DoubleType implements Type {

    @Override
    public boolean equals(Object o) {
        return o instanceof DoubleType;
    }

    @Override
    public int hashCode() {
        return DoubleType.class.hashCode();
    }
}
