package com.vmware.vdcs.diagnostics.model;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.data.StructValue;

/**
 * A class that represents a sample of metrics
 */
public final class Sample
        implements java.io.Serializable,
                   com.vmware.vapi.bindings.StaticStructure {

    /**
     * Java serialization checks this value, so changing it breaks reading previously serialized
     * Sample instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Value of the metric
     */
    private long value;
    /**
     * Additional information for the metric
     */
    private java.lang.String info;
    /**
     * Timestamp of sampling
     */
    private long timestamp;

    /**
     * Contains values of dynamic structure fields.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Default constructor for StaticStructure.
     */
    public Sample() {
        // The backing holder is named after the sample definition, so _getCanonicalName matches
        // _getCanonicalTypeName.
        this(createEmptyStructValue());
    }

    /**
     * Constructs an instance, from a {@link StructValue} containing dynamic
     * fields.
     * 
     * @param __dynamicStructureFields The field values of this structure
     *            class, must not be <code>null</code>
     */
    protected Sample(StructValue __dynamicStructureFields) {
        // This throws IllegalArgumentException on null; the other methods rely on a non-null
        // holder.
        org.apache.commons.lang.Validate.notNull(__dynamicStructureFields);

        // The holder is stored by reference and shared with the caller of _newInstance.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Returns the metric value
     *
     * @return long the metric value
     */
    public long getValue() {
        // value is a primitive long and cannot be unset. A default-built Sample reports 0, which
        // cannot be told apart from a real reading of 0.
        return value;
    }
    /**
     * Sets the value
     *
     * @param value the value you want to set
     */
    public void setValue(long value) {
        this.value = value;
    }
    /**
     * Returns the additional information
     * 
     * @return String
     */
    public java.lang.String getInfo() {
        return info;
    }
    /**
     * Sets the value
     *
     * @param info the info you want to set
     */
    public void setInfo(java.lang.String info) {
        this.info = info;
    }
    /**
     * Returns the time stamp of this value sampled
     * 
     * @return long
     */
    public long getTimestamp() {
        // Likewise, timestamp is 0 until set; this class does not fix its unit.
        return timestamp;
    }
    /**
     * Sets the value
     *
     * @param timestamp the timestamp you want to set
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns class type of this Struct.
     * 
     * @return {@link com.vmware.vapi.bindings.type.StructType} that describes
     *         the type of the struct.
     * @see com.vmware.vapi.bindings.Structure#_getType()
     */
    public com.vmware.vapi.bindings.type.StructType _getType() {
        // This must name the same definition that _getClassType and createEmptyStructValue use.
        return StructDefinitions.sample;
    }

    /**
     * Returns a copy of the dynamic field values with the static fields of
     * this instance set on it.
     * 
     * @return A {@link com.vmware.vapi.data.DataValue} object that represents
     *         this structure instance.
     * @see com.vmware.vapi.bindings.Structure#_getDataValue()
     */
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // Copying first keeps value, info and timestamp out of the backing holder.
        StructValue __result = __dynamicStructureFields.copy();
        _updateDataValue(__result);
        return __result;
    }

    /**
     * Sets the fields present in this structure instance to the given
     * structure value.
     * 
     * @param __result {@link com.vmware.vapi.data.StructValue} instance whose
     *            fields must be populated with the values of the field
     *            values set in this instance
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue __result) {
        // The primitive longs are boxed for conversion, so value and timestamp are always present
        // in the result, even if never set.
        __result.setField("value", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.value, _getType().getField("value")));
        // info may be null; it is passed to the converter unchanged.
        __result.setField("info", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.info, _getType().getField("info")));
        __result.setField("timestamp", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.timestamp, _getType().getField("timestamp")));
    }

    /**
     * Validates this structure.
     * @see com.vmware.vapi.bindings.Structure#_validate()
     */
    public void _validate() {
        // Validation checks the merged value, dynamic fields included, without modifying the
        // instance.
        _getType().validate(_getDataValue());
    }

    /**
     * Checks the equality of this Struct against another instance.
     * 
     * @param __obj The Struct instance to check against
     *
     * @return <tt>true</tt> if the other object is of the same type as this
     *         and have the same values (including dynamic field values),
     *         otherwise <tt>false</tt>
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(java.lang.Object __obj) {
        // equals and hashCode delegate to the same helper and must change together.
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, __obj);
    }

    /**
     * Computes the hash code for this structure in accordance to the logic
     * defined in {@link #equals(java.lang.Object)}.
     * 
     * @return hash code of this structure instance
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public java.lang.String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Checks if this instance is of Struct class described by the given Struct
     * class type.
     * 
     * @param type {@link java.lang.Class} to be checked
     * @return true if the Struct class set into the {@link StructValue}
     *         field values associated with this instance has the identifier
     *         equivalent to the one associated with the given structure
     *         class, otherwise false
     *
     * @see com.vmware.vapi.bindings.Structure#_hasTypeNameOf(Class)
     */
    public boolean _hasTypeNameOf(java.lang.Class<? extends com.vmware.vapi.bindings.Structure> type) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, type);
    }

    /**
     * Converts this structure instance to an instance of the given dynamic
     * binding class describing the same structure class to which this
     * instance belongs.
     * 
     * @param obj {@link java.lang.Class} object to be used to convert this
     *            struct
     * @return A dynamic binding class instance that represents the same
     *         structure instance as this instance
     */
    @SuppressWarnings("unchecked")
    public <T extends Structure> T _convertTo(java.lang.Class<T> obj) {
        T __result = com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, obj);
        return __result;
    }

    /**
     * Sets a dynamic field on a structure
     * 
     * @param name {@link java.lang.String}, name of the dynamic field.
     * @param value {@link com.vmware.vapi.data.DataValue}, value corresponding
     *            to the field as a DataValue.
     */
    public void _setDynamicField(java.lang.String name, com.vmware.vapi.data.DataValue value) {
        // Static names are refused so "value", "info" and "timestamp" can only be set through
        // their typed setters.
        if (_getType().getFieldNames().contains(name)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
        }
        this.__dynamicStructureFields.setField(name, value);
    }

    /**
     * Fetches the value of a dynamic field in a structure
     * 
     * @param name {@link java.lang.String}, the name of the dynamic field to
     *            be fetched.
     * @return {@link com.vmware.vapi.data.DataValue}, corresponding to the
     *         name field provided in the argument value.
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(java.lang.String name) {
        // An absent name throws BindingsException rather than returning null.
        if (!__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        return this.__dynamicStructureFields.getField(name);
    }

    /**
     * Gets the set of dynamic fields contained in a structure.
     * 
     * @return A set of dynamic field names that exist in the structure.
     */
    public java.util.Set<java.lang.String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns the {@link com.vmware.vapi.bindings.type.StructType} of this
     * structure.
     * 
     * @return The {@link com.vmware.vapi.bindings.type.StructType} of this
     *         structure.
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.sample;
    }

    /**
     * Returns the canonical name of this class.
     * 
     * @return the canonical name of this class
     */
    public java.lang.String _getCanonicalName() {
        // The name comes from the backing holder, not from the sample definition.
        return __dynamicStructureFields.getName();
    }

    /**
     * Returns the canonical name of Sample
     *
     * @return CanonicalName
     */
    public static java.lang.String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Creates a new instance of Sample class using the given
     * {@link com.vmware.vapi.data.StructValue} as backing for the instance
     * values.
     *
     * @param structValue {@link com.vmware.vapi.data.StructValue} to be used
     *                    as backing for the instance
     * @return A {@link com.vmware.vapi.data.StructValue} backed Sample
     *         instance
     */
    public static Sample _newInstance(StructValue structValue) {
        // value and timestamp start at 0 and info at null; none of them are read from structValue.
        return new Sample(structValue);
    }

    /**
     * Creates empty {@link com.vmware.vapi.data.StructValue}.
     * 
     * @return An empty {@link com.vmware.vapi.data.StructValue} registered for
     *         Sample
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.sample.getName());
    }


    /**
     * Builder class for Sample instances.
     */
    public static final class Builder {

        private long value;

        private java.lang.String info;

        private long timestamp;

        /**
         * An instance of Sample.Builder cannot be created without 
         * providing values for all the required fields.
         */
        public Builder(long value, java.lang.String info, long timestamp) {
            // The values are stored as given: negatives are accepted and info is not null-checked.
            this.value =  value;
            this.info =  info;
            this.timestamp =  timestamp;
        }

    /**
     * Build the Sample instance.
     *
     * @return A Sample instance built by this Builder
     */
        public Sample build() {
            // Each call returns a new instance holding the builder's current values.
            Sample v = new Sample();
            v.setValue(this.value);
            v.setInfo(this.info);
            v.setTimestamp(this.timestamp);
            return v;
        }
    }

}
