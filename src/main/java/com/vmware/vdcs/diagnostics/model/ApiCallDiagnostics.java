package com.vmware.vdcs.diagnostics.model;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.data.StructValue;

import java.util.Map;

/**
 * Diagnostic data of an API call: its name, operation identifier and
 * counters per component.
 */
public final class ApiCallDiagnostics
        implements java.io.Serializable,
                   com.vmware.vapi.bindings.StaticStructure {

    /**
     * Java serialization checks this value, so changing it breaks reading previously serialized
     * ApiCallDiagnostics instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * API name
     */
    private java.lang.String apiName;
    /**
     * Operation Identifier
     */
    private java.lang.String opId;
    /**
     * Counters per component
     */
    private Map<java.lang.String,java.lang.String> componentCounters;

    /**
     * Contains values of dynamic structure fields.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Default constructor for StaticStructure.
     */
    public ApiCallDiagnostics() {
        // The backing holder is named after the apiCallDiagnostics definition, so
        // _getCanonicalName matches _getCanonicalTypeName.
        this(createEmptyStructValue());
    }

    /**
     * Constructs an instance, from a {@link StructValue} containing dynamic
     * fields.
     * 
     * @param __dynamicStructureFields The field values of this structure
     *            class, must not be <code>null</code>
     */
    protected ApiCallDiagnostics(StructValue __dynamicStructureFields) {
        // This throws IllegalArgumentException on null; no other method checks the holder again.
        org.apache.commons.lang.Validate.notNull(__dynamicStructureFields);

        // The holder is kept by reference, so dynamic fields set later also appear in the caller's
        // StructValue.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Returns the API Name
     *
     * @return String
     */
    public java.lang.String getApiName() {
        return apiName;
    }
    /**
     * Sets the value
     *
     * @param apiName the apiName you want to set
     */
    public void setApiName(java.lang.String apiName) {
        this.apiName = apiName;
    }
    /**
     * Returns the operation Id
     *
     * @return String
     */
    public java.lang.String getOpId() {
        return opId;
    }
    /**
     * Sets the value
     *
     * @param opId the operation id you want to set
     */
    public void setOpId(java.lang.String opId) {
        this.opId = opId;
    }
    /**
     * Returns the counters per component
     *
     * @return Map
     */
    public Map<java.lang.String,java.lang.String> getComponentCounters() {
        // This returns the stored map itself; changes made through it change this instance and the
        // next _getDataValue result.
        return componentCounters;
    }
    /**
     * Sets the value
     *
     * @param componentCounters the component Counter you want to set
     */
    public void setComponentCounters(Map<java.lang.String,java.lang.String> componentCounters) {
        // The map is kept by reference, not copied, and null is accepted. Later changes by the
        // caller show up here.
        this.componentCounters = componentCounters;
    }

    /**
     * Returns class type of this Struct.
     * 
     * @return {@link com.vmware.vapi.bindings.type.StructType} that describes
     *         the type of the struct.
     * @see com.vmware.vapi.bindings.Structure#_getType()
     */
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.apiCallDiagnostics;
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
        // The method works on a copy so that api_name, op_id and component_counters never enter
        // the backing holder.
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
        // Wire names are snake case ("api_name", "op_id") and differ from the Java names. Each
        // literal must match the field name in the apiCallDiagnostics definition on both sides of
        // the line.
        __result.setField("api_name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.apiName, _getType().getField("api_name")));
        __result.setField("op_id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.opId, _getType().getField("op_id")));
        // The map is converted on every call, so the result reflects the map's contents at that
        // moment.
        __result.setField("component_counters", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.componentCounters, _getType().getField("component_counters")));
    }

    /**
     * Validates this structure.
     * @see com.vmware.vapi.bindings.Structure#_validate()
     */
    public void _validate() {
        // Validation runs on a fresh merged value, including dynamic fields; the instance is not
        // changed.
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
        // equals and hashCode share one helper; changing only one breaks hashing of equal
        // instances.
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
        // Static names are refused so a dynamic entry cannot collide with a static field when
        // _getDataValue merges them.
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
        // An absent name throws BindingsException; only the backing holder is consulted.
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
        return StructDefinitions.apiCallDiagnostics;
    }

    /**
     * Returns the canonical name of this class.
     * 
     * @return the canonical name of this class
     */
    public java.lang.String _getCanonicalName() {
        // The name comes from the backing holder and, after _newInstance, is whatever the supplied
        // StructValue carries.
        return __dynamicStructureFields.getName();
    }

    /**
     * Returns the canonical name of ApiCallDiagnostics
     *
     * @return CanonicalName
     */
    public static java.lang.String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Creates a new instance of ApiCallDiagnostics class using the given
     * {@link com.vmware.vapi.data.StructValue} as backing for the instance
     * values.
     *
     * @param structValue {@link com.vmware.vapi.data.StructValue} to be used
     *                    as backing for the instance
     * @return A {@link com.vmware.vapi.data.StructValue} backed ApiCallDiagnostics
     *         instance
     */
    public static ApiCallDiagnostics _newInstance(StructValue structValue) {
        // apiName, opId and componentCounters start as null; they are not read from structValue.
        return new ApiCallDiagnostics(structValue);
    }

    /**
     * Creates empty {@link com.vmware.vapi.data.StructValue}.
     * 
     * @return An empty {@link com.vmware.vapi.data.StructValue} registered for
     *         ApiCallDiagnostics
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.apiCallDiagnostics.getName());
    }


    /**
     * Builder class for ApiCallDiagnostics instances.
     */
    public static final class Builder {

        private java.lang.String apiName;

        private java.lang.String opId;

        private Map<java.lang.String,java.lang.String> componentCounters;

        /**
         * An instance of ApiCallDiagnostics.Builder cannot be created without 
         * providing values for all the required fields.
         */
        public Builder(java.lang.String apiName, java.lang.String opId, Map<java.lang.String,java.lang.String> componentCounters) {
            // All three values are stored as given. The map is not copied and nothing is
            // null-checked.
            this.apiName =  apiName;
            this.opId =  opId;
            this.componentCounters =  componentCounters;
        }

    /**
     * Build the ApiCallDiagnostics instance.
     *
     * @return A ApiCallDiagnostics instance built by this Builder
     */
        public ApiCallDiagnostics build() {
            // Every instance built from this builder shares the same map object.
            ApiCallDiagnostics v = new ApiCallDiagnostics();
            v.setApiName(this.apiName);
            v.setOpId(this.opId);
            v.setComponentCounters(this.componentCounters);
            return v;
        }
    }

}
