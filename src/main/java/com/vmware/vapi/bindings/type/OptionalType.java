package com.vmware.vapi.bindings.type;

/**
 * A optional of values of one element type.
 */
public final class OptionalType implements Type {

    private final Type elementType;

    public OptionalType(Type elementType) {
        this.elementType = elementType;
    }

    public Type getElementType() {
        return elementType;
    }
}
