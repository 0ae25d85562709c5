package com.vmware.vapi.bindings.type;

/**
 * The Uri primitive type.
 */
public final class UriType implements Type {

    @Override
    public boolean equals(Object o) {
        return o instanceof UriType;
    }

    @Override
    public int hashCode() {
        return UriType.class.hashCode();
    }
}
