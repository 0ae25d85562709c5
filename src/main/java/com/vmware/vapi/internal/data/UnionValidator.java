package com.vmware.vapi.internal.data;

import com.vmware.vapi.MessageFactory;
import com.vmware.vapi.data.ConstraintValidationException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * This class implements the business logic validation for the union type.
 */
public class UnionValidator implements ConstraintValidator {

    private final String discriminantFieldName;
    private final Map<String, List<FieldData>> caseFields;
    private final Set<FieldData> allUnionFields;

    /**
     * Constructor
     *
     * @param discriminantFieldName
     *            The name of the field that contains the case value
     * @param caseFields A map between case values and the corresponding fields
     */
    public UnionValidator(
            String discriminantFieldName,
            Map<String, List<FieldData>> caseFields) {
        Validate.notNull(discriminantFieldName);
        Validate.notNull(caseFields);
        // Rejects null case lists up front, before addAll would fail on them.
        for (List<FieldData> fieldDataList : caseFields.values()) {
            Validate.notNull(fieldDataList);
        }
        this.discriminantFieldName = discriminantFieldName;
        // Held by reference, so later changes to the map affect case lookup but not
        // allUnionFields.
        this.caseFields = caseFields;
        this.allUnionFields = new HashSet<FieldData>();
        // A field listed under several cases with the same flag appears only once in
        // allUnionFields.
        for (Map.Entry<String, List<FieldData>> entry : caseFields.entrySet()) {
            this.allUnionFields.addAll(entry.getValue());
        }
    }

    /**
     * {@inheritDoc}
     *
     * The UnionValidator implements the validation for a string
     * based union.
     */
    @Override
    public void validate(DataValue dataValue) {
        // A non-struct value fails with IllegalArgumentException.
        Validate.isTrue(dataValue instanceof StructValue);
        StructValue structValue = (StructValue) dataValue;
        DataValue discriminantValue = null;
        if (structValue.hasField(discriminantFieldName)) {
            discriminantValue = structValue.getField(discriminantFieldName);
        }
        // With no active case, every union field must be unset.
        if (isMissingOrUnsetOptionalValue(discriminantValue)) {
            // no tag value specified
            validateOtherFieldsAreNotSet(structValue, Collections.<FieldData> emptyList());
            return;
        }
        // Unwraps a set optional so the type check below sees the inner value.
        if (discriminantValue instanceof OptionalValue) {
            discriminantValue = ((OptionalValue) discriminantValue).getValue();
        }
        // A set discriminant that is not a string fails with IllegalArgumentException.
        Validate.isTrue(discriminantValue instanceof StringValue);

        // get the fields data for the tag value
        List<FieldData> expectedFields = caseFields.get(((StringValue) discriminantValue).getValue());
        // if the tag value is not found, it could be a default case
        if (expectedFields == null) {
            // An unknown tag, such as a default case, requires no fields but still forbids every
            // union field.
            expectedFields = Collections.emptyList();
        }
        validateExpectedFieldsAreSet(structValue, expectedFields);
        validateOtherFieldsAreNotSet(structValue, expectedFields);
    }

    /**
     * Validates that the required fields specified by expectedFields are set
     * on the given struct value
     * @param struct Struct value potentially representing a value of a union
     * @param expectedFields The field data specifying the required fields for
     *          the union value
     */
    void validateExpectedFieldsAreSet(
            StructValue struct, List<FieldData> expectedFields) {

        for (FieldData expField : expectedFields) {
            // optional fields are not required to be set
            if (expField.isOptional()) {
                // Optional fields of the active case may be set or left unset. They are also
                // excluded from the must-be-unset check.
                continue;
            }
            DataValue fieldValue = null;
            if (struct.hasField(expField.getName())) {
                fieldValue = struct.getField(expField.getName());
            }
            if (isMissingOrUnsetOptionalValue(fieldValue)) {
                throw new ConstraintValidationException(
                        MessageFactory.getMessage("vapi.data.structure.union.missing",
                                struct.getName(), expField.getName()));
            }
        }
    }

    /**
     * Validates that the fields that are set on the given struct value but are
     * not expected fields are not set to any value.
     * @param struct Struct value potentially representing a value of a union
     * @param expectedFields The field data specifying the required fields for
     *          the union value
     */
    void validateOtherFieldsAreNotSet(
            StructValue struct, List<FieldData> expectedFields) {

        // first, build up a set of fields that should not be set
        Set<FieldData> otherFields = new HashSet<FieldData>(allUnionFields);
        // Matching uses FieldData.equals, which compares the optional flag as well as the name. An
        // entry with the same name but a different flag stays in the must-be-unset set.
        otherFields.removeAll(expectedFields);

        // second, ensure that none of the fields are set
        for (FieldData otherField : otherFields) {
            DataValue fieldValue = null;
            if (struct.hasField(otherField.getName())) {
                fieldValue = struct.getField(otherField.getName());
            }
            if (!isMissingOrUnsetOptionalValue(fieldValue)) {
                throw new ConstraintValidationException(
                        MessageFactory.getMessage("vapi.data.structure.union.extra",
                                struct.getName(), otherField.getName()));
            }
        }
    }

    /**
     * Returns true when the field is absent (null) or is an OptionalValue that is not set. Any
     * other value, including a set OptionalValue, counts as present.
     */
    private boolean isMissingOrUnsetOptionalValue(DataValue dataValue) {
        if (dataValue == null) {
            return true;
        } else if (dataValue instanceof OptionalValue) {
            return !((OptionalValue) dataValue).isSet();
        }
        return false;
    }

    /**
     * Data structure to hold information about a field that can participate in
     * a union
     */
    public static final class FieldData {
        private final String name;
        private final boolean isOptional;

        /**
         * Constructor
         *
         * @param name
         *            The name of the field
         * @param isOptional
         *            Flag indicating whether it's optional for a union to have
         *            this field
         */
        public FieldData(String name, boolean isOptional) {
            // Rejects both null and empty names.
            Validate.notEmpty(name);
            this.name = name;
            this.isOptional = isOptional;
        }

        public String getName() {
            return name;
        }

        public boolean isOptional() {
            return isOptional;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            // Uses the same constants as Boolean.hashCode.
            result = prime * result + (isOptional ? 1231 : 1237);
            result = prime * result + name.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            FieldData other = (FieldData) obj;
            if (isOptional != other.isOptional) {
                return false;
            }
            if (!name.equals(other.name)) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "<" + name + ", " + isOptional + ">";
        }
    }
}
