package com.vmware.vapi.bindings.type;

/**
 * The Boolean primitive type.
 */
public final class BooleanType implements Type {

    @Override
    public boolean equals(Object o) {
        return o instanceof BooleanType;
    }

    @Override
    public int hashCode() {
        return BooleanType.class.hashCode();
    }
}
