package com.vmware.vapi.bindings.type;

/**
 * The Secret primitive type.
 */
public final class SecretType implements Type {

    @Override
    public boolean equals(Object o) {
        return o instanceof SecretType;
    }

    @Override
    public int hashCode() {
        return SecretType.class.hashCode();
    }
}
