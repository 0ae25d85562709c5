package com.vmware.vapi.bindings.type;

/**
 * A list of values of one element type.
 */
public final class ListType implements Type {

    private final Type elementType;

    public ListType(Type elementType) {
        this.elementType = elementType;
    }

    public Type getElementType() {
        return elementType;
    }
}
