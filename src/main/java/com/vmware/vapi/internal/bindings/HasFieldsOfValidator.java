package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

/**
 * Requires a dynamic structure to carry the fields of the given structure type.
 */
public final class HasFieldsOfValidator implements ConstraintValidator {

    private final TypeReference<StructType> typeReference;

    public HasFieldsOfValidator(TypeReference<StructType> typeReference) {
        this.typeReference = typeReference;
    }

    @Override
    public void validate(DataValue value) {
        typeReference.resolve().validate((StructValue) value);
    }
}
