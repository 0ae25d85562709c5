package com.vmware.content.type.ovf.policy;

import com.vmware.vapi.data.StructValue;

import java.io.Serializable;

import org.apache.commons.lang.Validate;

/**
 * Storage policy that refers to a storage policy group by its id.
 * 
 */
public final class StoragePolicy implements Serializable, com.vmware.vapi.bindings.StaticStructure {

    /**
     * Fixed serial version for this Serializable type.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The group id lives in this Java field, not in __dynamicStructureFields; _getDataValue merges
     * it into a fresh copy on each call.
     */
    private String groupId; 

    /**
     * @return the groupId
     */
    public String getGroupId() {
        return groupId;
    }

    /**
     * @param groupId the groupId to set
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Holds the dynamic structure fields, the fields that are not defined
     * as static fields of this class.
     */
    protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * Create a new empty instance of {@link StoragePolicy}. Use
     * {@link Builder} to construct a concrete data object of
     * {@link StoragePolicy}
     */
    public StoragePolicy() {
        // Starts from an empty value named after StructDefinitions.storagePolicy, so a new
        // instance has no dynamic fields and a null group id.
        this(createEmptyStructValue());
    }

    /**
     * This is the unmarshalling constructor for {@link StoragePolicy}.
     *
     * @see #_newInstance(StructValue)
     */
    protected StoragePolicy(StructValue __dataValue) {
        Validate.notNull(__dataValue);
        // The given value is stored as is, not copied, so later _setDynamicField calls also change
        // the caller's StructValue. Null is rejected by the Validate call above.
        __dynamicStructureFields = __dataValue;
        groupId = (String) new com.vmware.vapi.internal.bindings.StructValueExtractor(__dataValue, _getType(), null).valueForField("group_id");
    }

    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.storagePolicy;
    }

    /**
     * Get the data value representation of this structure.
     *
     * @return data value of {@link StoragePolicy}
     */
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // Works on a copy so that writing group_id does not put a declared field into the
        // dynamic-field store; otherwise _getDynamicFieldNames would list group_id after the first
        // call.
        com.vmware.vapi.data.StructValue __dataValue = __dynamicStructureFields.copy();
        _updateDataValue(__dataValue);
        return __dataValue;
    }

    /**
     * Update the data value with the data from this
     * object.
     * @param __dataValue data value to be updated
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue __dataValue) {
        {
            // The key must equal the canonical name registered in StructDefinitions.storagePolicy,
            // because getField looks the field type up by that name.
            __dataValue.setField("group_id",com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(groupId, _getType().getField("group_id")));
        }
    }

    public void _validate() {
        // Validates the merged copy, so the group id is checked together with any dynamic fields.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object to) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, to);
    }

    @Override
    public int hashCode() { 
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(
            Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(
                __dynamicStructureFields, clazz);
    }

    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(
            Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
    }

    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue value) {
        // A dynamic field may not reuse a declared name; _updateDataValue runs after the copy and
        // would overwrite it anyway.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
        } else {
            this.__dynamicStructureFields.setField(fieldName, value);
         }
    }

    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldname) {
        // An absent name throws instead of returning null.
        if (!this.__dynamicStructureFields.getFieldNames().contains(fieldname)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldname);
        }
        return this.__dynamicStructureFields.getField(fieldname);
    }

    public java.util.Set<String> _getDynamicFieldNames() {
        return this.__dynamicStructureFields.getFieldNames();
    }

    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.storagePolicy;
    }

    public String _getCanonicalName() {
        // Read from the stored value, so an instance made by _newInstance reports that value's
        // name, which need not equal _getCanonicalTypeName.
        return __dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Create a concrete instance of {@link StoragePolicy}
     * from the {@link StructValue}.
     *
     * @param __dataValue data value for the structure
     * @return instance of composed structure class
     *
     * @see Builder
     *
     * @see #StoragePolicy(StructValue)
     */
    public static StoragePolicy _newInstance(com.vmware.vapi.data.StructValue __dataValue) {
        // Wraps the value without checking its name or fields; _validate checks them.
        return new StoragePolicy(__dataValue);
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(StructDefinitions.storagePolicy.getName());
    }

    /**
     * Builder class for {@link StoragePolicy}.
     * @see StoragePolicy
     */
    public static final class Builder {

        private String groupId;   

        /**
         * Creates a builder with the given group id.
         *  @param groupId value for groupId 
         *  
         */ 
        public Builder(String groupId) {
            // No null check is made here or in build.
            this.groupId = groupId;
        }

        /**
         * Builds a new {@link StoragePolicy}.
         *  @return StoragePolicy 
         */
        public StoragePolicy build() {
            // Built from the no-argument constructor, so the result carries no dynamic fields.
            final StoragePolicy newObj = new StoragePolicy();
            newObj.setGroupId(groupId);
            return newObj;
        }
    }
}
