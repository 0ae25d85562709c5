package com.vmware.vapi.bindings.type;

/**
 * The Opaque primitive type.
 */
public final class OpaqueType implements Type {

    @Override
    public boolean equals(Object o) {
        return o instanceof OpaqueType;
    }

    @Override
    public int hashCode() {
        return OpaqueType.class.hashCode();
    }
}
