package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;

/**
 * Reads the Java arguments of an operation out of its input structure.
 */
public final class StructValueExtractor {

    private final StructValue structValue;
    private final StructType structType;
    private final TypeConverter converter;

    public StructValueExtractor(StructValue structValue, StructType structType, TypeConverter converter) {
        this.structValue = structValue;
        this.structType = structType;
        this.converter = converter == null ? new TypeConverterImpl() : converter;
    }

    public Object valueForField(String fieldName) {
        Type fieldType = structType.getField(fieldName);
        if (fieldType == null) {
            throw new BindingsException("Structure " + structType.getName() + " has no field " + fieldName);
        }
        DataValue value = structValue.hasField(fieldName) ? structValue.getField(fieldName) : null;
        return converter.convertToJava(value, fieldType);
    }
}
