package com.vmware.contentinternal.diagnostics.model;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * The structure contains per API call diagnostics.
 *
 */
public final class ApiCallDiagnostics
    implements Serializable, StaticStructure {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize,
     * because Java compares it on read.
     */
    private final static long serialVersionUID = 1L;
    private String apiName;
    private String opId;
    /**
     * Stored and returned by reference. The setter, getter and Builder all assign the map
     * directly, so later edits by a caller show up in this object.
     */
    private Map<String, String> componentCounters;

    /**
     * Hold supplementary dynamic fields to maintain forward compatibility
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * default constructor
     */
    public ApiCallDiagnostics() {
        // Starts from an empty struct value named after the api_call_diagnostics type, so
        // _getCanonicalName returns that type name for instances built this way.
        this(createEmptyStructValue());
    }

    /**
     * Constructor which can be used to construct a structure with partial set of
     * fields. The fields will be provided by {@link
     * #_convertTo(Class<T>)} function.
     *
     * @param __dynamicStructureFields data value that holds the fields
     *
     */
    protected ApiCallDiagnostics(StructValue __dynamicStructureFields) {
        // A null argument is rejected here with IllegalArgumentException. Every other method
        // dereferences this field without its own check.
        Validate.notNull(__dynamicStructureFields);
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Getter for apiName.
     *
     * @return apiName field of {@link ApiCallDiagnostics}
     */
    public String getApiName() {
        return this.apiName;
    }

    /**
     * Set the apiName for {@link ApiCallDiagnostics}
     *
     * @param apiName field of {@link ApiCallDiagnostics}
     */
    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    /**
     * Getter for opId.
     *
     * @return opId field of {@link ApiCallDiagnostics}
     */
    public String getOpId() {
        return this.opId;
    }

    /**
     * Set the opId for {@link ApiCallDiagnostics}
     *
     * @param opId field of {@link ApiCallDiagnostics}
     */
    public void setOpId(String opId) {
        this.opId = opId;
    }

    /**
     * Getter for componentCounters.
     *
     * @return componentCounters field of {@link ApiCallDiagnostics}
     */
    public Map<String, String> getComponentCounters() {
        return this.componentCounters;
    }

    /**
     * Set the componentCounters for {@link ApiCallDiagnostics}
     *
     * @param componentCounters field of {@link ApiCallDiagnostics}
     */
    public void setComponentCounters(Map<String, String> componentCounters) {
        this.componentCounters = componentCounters;
    }

    @Override
    public StructType _getType() {
        // Returns the same definition object as _getClassType, so the instance and static views of
        // the type always agree.
        return StructDefinitions.apiCallDiagnostics;
    }

    /**
     * Return the {@link StructValue} representation of this
     * {@link ApiCallDiagnostics}.
     *
     * @return {@link StructValue} representation of the ApiCallDiagnostics
     */
    public StructValue _getDataValue() {
        // Copy first, so the static fields written next land in the copy. Writing into
        // __dynamicStructureFields itself would make them appear in _getDynamicFieldNames.
        StructValue __dataValue = this.__dynamicStructureFields.copy();
        _updateDataValue(__dataValue);
        return __dataValue;
    }

    /*
     * Update the passed data value with the fields from this object
     *
     * @param __dataValue data value
     */
    protected void _updateDataValue(StructValue __dataValue) {
        // These names must equal the keys declared in StructDefinitions.apiCallDiagnostics. The
        // same string selects both the slot and the field type used for conversion.
        __dataValue.setField("api_name", BindingsUtil.toDataValue(this.apiName, StructDefinitions.apiCallDiagnostics.getField("api_name")));
        __dataValue.setField("op_id", BindingsUtil.toDataValue(this.opId, StructDefinitions.apiCallDiagnostics.getField("op_id")));
        __dataValue.setField("component_counters", BindingsUtil.toDataValue(this.componentCounters, StructDefinitions.apiCallDiagnostics.getField("component_counters")));
    }

    /**
     * Validate the {@link ApiCallDiagnostics}.
     *
     * @throws com.vmware.vapi.bindings.Validatable.ValidationError if the
     * structure is not valid. 
     * 
     */
    public void _validate() {
        // Validates a fresh snapshot that includes the dynamic fields. The result reflects the
        // Java field values at call time, and this object is left as it was.
        _getType().validate(_getDataValue());
    }

    /**
     * Check for equality of this structure with the given structure
     *
     * @param o Structure object to be compared
     * @return true if the two objects are same, false otherwise.
     */
    @Override
    public boolean equals(Object o) {
        // equals and hashCode both delegate to BindingsUtil. Change them together so equal objects
        // keep equal hash codes.
        return BindingsUtil.areEqual(this, o);
    }

    /**
     * Generates a hash code based on the contained field values
     *
     * @return hash code of the value
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns the string representation of the {@link ApiCallDiagnostics}.
     *
     * @return String representation of the ApiCallDiagnostics
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Returns true if the request represents the data value of a
     * {@link ApiCallDiagnostics}.
     *
     * @see StaticStructure{@link StaticStructure#_hasTypeNameOf}
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> klass) {
        // Checks the name carried by the dynamic struct value, not the Java class. An instance
        // from _newInstance therefore answers by whatever name its struct has.
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, klass);
    }

    /**
     * Extracts a specific defined structure from this
     * {@link ApiCallDiagnostics}.
     *
     * @see StaticStructure{@link StaticStructure#_convertTo}
     */
    @Override
    public <T extends Structure> T _convertTo(Class<T> klass) {
        return (T) BindingsUtil.convertTo(this, klass);
    }

    /**
     * {@see Structure{@link Structure#_setDynamicField}}
     */
    @Override
    public void _setDynamicField(String name, DataValue value) {
        if (_getType().getFieldNames().contains(name)) {
            // Static names are refused, so the dynamic container holds no key that
            // _updateDataValue would overwrite in the output of _getDataValue.
            throw new BindingsException("The structure contains static field with name " + name);
        }
        this.__dynamicStructureFields.setField(name, value);
    }

    /**
     * {@see Structure{@link Structure#_getDynamicField}}
     */
    @Override
    public DataValue _getDynamicField(String name) {
        // A static field name or an unset name throws here rather than returning null.
        if (!this.__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        return this.__dynamicStructureFields.getField(name);
    }

    /**
     *{@see Structure{@link Structure#_getDynamicFieldNames}}
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * @return {@link StructType} representing this @Structure type
     */
    public static StructType _getClassType() {
        return StructDefinitions.apiCallDiagnostics;
    }

    /**
     * @return the canonical name of this @Structure
     */
    public String _getCanonicalName() {
        // Returns the struct value's own name. For _newInstance instances this comes from the
        // caller's struct, not from the type definition.
        return this.__dynamicStructureFields.getName();
    }

    /**
     * @return the canonical type name of this @Structure type
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * @param structValue structValue instance
     * @return the ApiCallDiagnostics instance containing the data in the {@link
     * StructType} representation
     */
    public static ApiCallDiagnostics _newInstance(
        StructValue structValue) {
        // Keeps the given struct value as the dynamic container without copying it. apiName, opId
        // and componentCounters stay null afterwards.
        return new ApiCallDiagnostics(structValue);
    }

    /**
     * Create an empty {@link StructValue} for {@link ApiCallDiagnostics}.
     *
     * @return StructValue corresponding to the type
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.apiCallDiagnostics.getName());
    }

    /**
     * Builder class for {@link ApiCallDiagnostics} instances.
     * 
     */
    public static final class Builder {
        private String apiName;
        private String opId;
        private Map<String, String> componentCounters;

        /**
         * Constructor to create an instance of {@link ApiCallDiagnostics} with
         * all the mandatory arguments.
         * 
         * @param apiName field.
         * @param opId field.
         * @param componentCounters field.
         */
        public Builder(String apiName, String opId, Map<String, String> componentCounters) {
            this.apiName = apiName;
            this.opId = opId;
            this.componentCounters = componentCounters;
        }

        /**
         * @return a {@link ApiCallDiagnostics} instance.
         */
        public ApiCallDiagnostics build() {
            ApiCallDiagnostics apiCallDiagnostics = new ApiCallDiagnostics();
            // Each build() call returns a new instance. The componentCounters map is still shared
            // by reference between the builder and every object it built.
            apiCallDiagnostics.setApiName(this.apiName);
            apiCallDiagnostics.setOpId(this.opId);
            apiCallDiagnostics.setComponentCounters(this.componentCounters);
            return apiCallDiagnostics;
        }
    };
}
