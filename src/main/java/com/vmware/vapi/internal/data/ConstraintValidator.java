package com.vmware.vapi.internal.data;

import com.vmware.vapi.data.DataValue;

/**
 * A rule a value of a type must keep beyond its shape (union cases, required fields of another
 * type).
 */
public interface ConstraintValidator {

    /**
     * @throws com.vmware.vapi.data.ConstraintValidationException when the value breaks the rule
     */
    void validate(DataValue value);
}
