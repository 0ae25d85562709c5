package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.StructValue;

/**
 * Builds an operation's input structure from the Java arguments of a stub call.
 */
public final class StructValueBuilder {

    private final StructType structType;
    private final TypeConverter converter;
    private final StructValue structValue;

    public StructValueBuilder(StructType structType, TypeConverter converter) {
        this.structType = structType;
        this.converter = converter == null ? new TypeConverterImpl() : converter;
        this.structValue = new StructValue(structType.getName());
    }

    public void addStructField(String fieldName, Object value) {
        Type fieldType = structType.getField(fieldName);
        if (fieldType == null) {
            throw new BindingsException("Structure " + structType.getName() + " has no field " + fieldName);
        }
        structValue.setField(fieldName, converter.convertToVapi(value, fieldType));
    }

    public StructValue getStructValue() {
        return structValue;
    }
}
