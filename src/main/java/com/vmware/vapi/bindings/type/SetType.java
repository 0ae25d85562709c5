package com.vmware.vapi.bindings.type;

/**
 * A set of values of one element type.
 */
public final class SetType implements Type {

    private final Type elementType;

    public SetType(Type elementType) {
        this.elementType = elementType;
    }

    public Type getElementType() {
        return elementType;
    }
}
