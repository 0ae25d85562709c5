package com.vmware.vapi.bindings.type;

/**
 * The Binary primitive type.
 */
public final class BinaryType implements Type {

    @Override
    public boolean equals(Object o) {
        return o instanceof BinaryType;
    }

    @Override
    public int hashCode() {
        return BinaryType.class.hashCode();
    }
}
