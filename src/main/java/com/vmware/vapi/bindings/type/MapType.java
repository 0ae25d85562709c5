package com.vmware.vapi.bindings.type;

/**
 * A map; on the wire a list of map-entry structures with key and value fields.
 */
public final class MapType implements Type {

    private final Type keyType;
    private final Type valueType;

    public MapType(Type keyType, Type valueType) {
        this.keyType = keyType;
        this.valueType = valueType;
    }

    public Type getKeyType() {
        return keyType;
    }

    public Type getValueType() {
        return valueType;
    }
}
