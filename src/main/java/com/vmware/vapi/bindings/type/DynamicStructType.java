package com.vmware.vapi.bindings.type;

import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Collections;
import java.util.List;

/**
 * A structure of any type, held as a {@link StructValue}; validators may require it to have the
 * fields of a given type.
 */
public final class DynamicStructType implements Type {

    private final List<ConstraintValidator> validators;

    public DynamicStructType() {
        this(null);
    }

    public DynamicStructType(List<ConstraintValidator> validators) {
        this.validators = validators == null ? Collections.<ConstraintValidator>emptyList() : validators;
    }

    public List<ConstraintValidator> getValidators() {
        return validators;
    }
}
