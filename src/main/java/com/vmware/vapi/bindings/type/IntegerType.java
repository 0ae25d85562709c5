package com.vmware.vapi.bindings.type;

/**
 * The Integer primitive type.
 */
public final class IntegerType implements Type {

    @Override
    public boolean equals(Object o) {
        return o instanceof IntegerType;
    }

    @Override
    public int hashCode() {
        return IntegerType.class.hashCode();
    }
}
