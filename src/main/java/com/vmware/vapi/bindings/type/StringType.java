package com.vmware.vapi.bindings.type;

/**
 * The String primitive type.
 */
public final class StringType implements Type {

    @Override
    public boolean equals(Object o) {
        return o instanceof StringType;
    }

    @Override
    public int hashCode() {
        return StringType.class.hashCode();
    }
}
