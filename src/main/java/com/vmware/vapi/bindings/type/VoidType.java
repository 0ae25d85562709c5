package com.vmware.vapi.bindings.type;

/**
 * The Void primitive type.
 */
public final class VoidType implements Type {

    @Override
    public boolean equals(Object o) {
        return o instanceof VoidType;
    }

    @Override
    public int hashCode() {
        return VoidType.class.hashCode();
    }
}
