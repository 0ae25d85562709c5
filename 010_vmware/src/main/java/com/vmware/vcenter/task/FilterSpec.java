package com.vmware.vcenter.task;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Filter to match the tasks.
 */
public final class FilterSpec implements Serializable, StaticStructure {
    /**
     * Changing this value makes instances serialized with the current value fail to deserialize.
     */
    private final static long serialVersionUID = 1L;

    private String attribute;
    private String value;
    /**
     * An Operator may be an unknown constant returned by Operator.valueOf; it is stored and sent
     * as is.
     */
    private Operator operator;

    /**
     * Field for holding dynamic structure fields.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Key of the attribute to be matched.
     * @return attribute
     */
    public String getAttribute() {
        return attribute;
    }

    /**
     * Key of the attribute to be matched.
     * @param attribute Key of the attribute to be matched.
     */
    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    /**
     * Value of the attribute to be matched.
     * @return value
     */
    public String getValue() {
        return value;
    }

    /**
     * Value of the attribute to be matched.
     * @param value Value of the attribute to be matched.
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Operator to be used in matching.
     * @return operator
     */
    public Operator getOperator() {
        return operator;
    }

    /**
     * Operator to be used in matching.
     * @param operator Operator to be used in matching.
     */
    public void setOperator(Operator operator) {
        this.operator = operator;
    }

    /**
     * Constructs an empty instance.
     */
    public FilterSpec() {
        this(createEmptyStructValue());
    }

    /**
     * Constructs an instance with a preset StructValue.
     * @param structValue the structValue
     * @see #_newInstance(StructValue)
     */
    protected FilterSpec(StructValue structValue) {
        // commons-lang Validate.notNull throws IllegalArgumentException for a null holder.
        Validate.notNull(structValue);
        __dynamicStructureFields = structValue;
    }

    /**
     * Returns the bindings type for this structured type.
     */
    public StructType _getType() {
        return StructDefinitions.filterSpec;
    }

    /**
     * Returns the underlying {@link StructValue} that stores the data for this
     * object.
     */
    public StructValue _getDataValue() {
        // Works on a copy so that writing the static fields never changes the stored dynamic
        // fields; each call returns a new value.
        StructValue sv = __dynamicStructureFields.copy();
        _updateDataValue(sv);
        return sv;
    }

    /**
     * Updates the dataValue of this object with the values of the static fields.
     * @param sv dataValue which should be updated
     */
    protected void _updateDataValue(StructValue sv) {
        // The keys are wire names and must match the field names of the struct type, because
        // getField looks up each field's binding type.
        sv.setField("attribute", BindingsUtil.toDataValue(this.attribute, _getType().getField("attribute")));
        sv.setField("value", BindingsUtil.toDataValue(this.value, _getType().getField("value")));
        sv.setField("operator", BindingsUtil.toDataValue(this.operator, _getType().getField("operator")));
    }

    /**
     * Validates only the parameters in this object.
     */
    public void _validate() {
        // Validation runs on the merged value, so dynamic fields are checked together with the
        // static ones.
        _getType().validate(_getDataValue());
    }

    /**
     * Returns true if obj is the same reference, or if obj is another instance
     * of this class for which all declared and inherited fields have the same
     * value.
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Returns a hash code by using the values of the declared and inherited fields.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns readable output of this object.
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Checks whether the type name of the dynamic fields matches the type name
     * of the specified binding.
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
    }

    /**
     * Converts this instance to the specified binding.
     */
    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Sets the dynamic field.
     * This can be used to set unknown fields or known unknown fields if their binding type has been changed
     */
    @Override
    public void _setDynamicField(String name, DataValue value) {
        // A dynamic entry with a static field's name would be overwritten in _getDataValue, so it
        // is refused here.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        __dynamicStructureFields.setField(name, value);
    }

    /**
     * Gets the dynamic field with the given name.
     */
    @Override
    public DataValue _getDynamicField(String name) {
        // An absent name throws instead of returning null.
        if (!__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        return __dynamicStructureFields.getField(name);
    }

    /**
     * Gets the dynamic fields.
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns the bindings type for this structured type.
     */
    public static StructType _getClassType() {
        return StructDefinitions.filterSpec;
    }


    /**
     * Returns the canonical identifier for this structured type.
     */
    public String _getCanonicalName() {
        // Read from the holder, so an instance made by _newInstance reports that value's name,
        // which can differ from _getCanonicalTypeName.
        return __dynamicStructureFields.getName();
    }

    /**
     * Returns the canonical identifier for this structured type.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Creates a new instance, initialized with the data from the specified dataValue
     * @param dataValue the dataValue
     * @see StructValue
     */
    public static FilterSpec _newInstance(StructValue dataValue) {
        // dataValue itself becomes the holder, not a copy, so later _setDynamicField calls write
        // into the caller's value.
        return new FilterSpec(dataValue);
    }


    private static StructValue createEmptyStructValue() {
        // The empty holder carries the struct type's canonical name, so _hasTypeNameOf matches
        // this class.
        return new StructValue(StructDefinitions.filterSpec.getName());
    }


    /**
     * Builderclass for FilterSpec
     */
    public static final class  Builder {

        private String attribute;
        private String value;
        private Operator operator;

        /**
         * Initializes a new builder with the mandatory elements for FilterSpec
         *
         * @param attribute Key of the attribute to be matched.
         * @param value Value of the attribute to be matched.
         * @param operator Operator to be used in matching.
         */
        public Builder(
            String attribute   ,
            String value   ,
            Operator operator   
        ) {
            // All three elements are required by this constructor, but none of them is checked for
            // null.
            this.attribute = attribute;
            this.value = value;
            this.operator = operator;
        }

        /**
         * Builds the FilterSpec
         *
         * @return The built FilterSpec
         */
        public FilterSpec build() {
            // Each call creates a new instance. Nothing is validated at this point.
            FilterSpec result = new FilterSpec();
            result.setAttribute(this.attribute);
            result.setValue(this.value);
            result.setOperator(this.operator);

            return result;
        }
    };
}
