package com.vmware.content.type.ovf.policy;

import com.vmware.vapi.data.StructValue;

import java.io.Serializable;

import org.apache.commons.lang.Validate;

/**
 * Storage policy group with an id, a name and an optional description.
 * 
 */
public final class StoragePolicyGroup implements Serializable, com.vmware.vapi.bindings.StaticStructure {

    /**
     * Fixed serial version for this Serializable type.
     */
    private static final long serialVersionUID = 1L;

    /**
     * id, name and description live in Java fields, not in __dynamicStructureFields; _getDataValue
     * merges them into a fresh copy on each call.
     */
    private String id; 
    private String name; 
    /**
     * Declared optional in StructDefinitions.storagePolicyGroup, unlike id and name, so it may
     * stay null.
     */
    private String description;   

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Holds the dynamic structure fields, the fields that are not defined
     * as static fields of this class.
     */
    protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

    /**
     * Create a new empty instance of {@link StoragePolicyGroup}. Use
     * {@link Builder} to construct a concrete data object of
     * {@link StoragePolicyGroup}
     */
    public StoragePolicyGroup() {
        // Starts from an empty value named after StructDefinitions.storagePolicyGroup, with no
        // dynamic fields and all three fields null.
        this(createEmptyStructValue());
    }

    /**
     * This is the unmarshalling constructor for {@link StoragePolicyGroup}.
     *
     * @see #_newInstance(StructValue)
     */
    protected StoragePolicyGroup(StructValue __dataValue) {
        Validate.notNull(__dataValue);
        // The given value is stored as is, not copied, so later _setDynamicField calls also change
        // the caller's StructValue. Null is rejected by the Validate call above.
        __dynamicStructureFields = __dataValue;
        com.vmware.vapi.internal.bindings.StructValueExtractor __extractor =
                new com.vmware.vapi.internal.bindings.StructValueExtractor(__dataValue, _getClassType(), null);
        this.id = (String) __extractor.valueForField("id");
        this.name = (String) __extractor.valueForField("name");
        this.description = (String) __extractor.valueForField("description");
    }

    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.storagePolicyGroup;
    }

    /**
     * Get the data value representation of this structure.
     *
     * @return data value of {@link StoragePolicyGroup}
     */
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // Works on a copy so that writing id, name and description does not put declared fields
        // into the dynamic-field store, which would then show up in _getDynamicFieldNames.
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
            // Each key must equal a canonical name registered in
            // StructDefinitions.storagePolicyGroup, because getField looks the field type up by
            // that name.
            __dataValue.setField("id",com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(id, _getType().getField("id")));
        }
        {
            __dataValue.setField("name",com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(name, _getType().getField("name")));
        }
        {
            __dataValue.setField("description",com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(description, _getType().getField("description")));
        }
    }

    public void _validate() {
        // Validates the merged copy, so the declared fields are checked together with any dynamic
        // fields.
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
        return StructDefinitions.storagePolicyGroup;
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
     * Create a concrete instance of {@link StoragePolicyGroup}
     * from the {@link StructValue}.
     *
     * @param __dataValue data value for the structure
     * @return instance of composed structure class
     *
     * @see Builder
     *
     * @see #StoragePolicyGroup(StructValue)
     */
    public static StoragePolicyGroup _newInstance(com.vmware.vapi.data.StructValue __dataValue) {
        // Wraps the value without checking its name or fields; _validate checks them.
        return new StoragePolicyGroup(__dataValue);
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(StructDefinitions.storagePolicyGroup.getName());
    }

    /**
     * Builder class for {@link StoragePolicyGroup}.
     * @see StoragePolicyGroup
     */
    public static final class Builder {

        private String id;   
        private String name;   

        /**
         * Stays null unless setDescription is called.
         */
        private String description;  

        /**
         * Creates a builder with the required id and name.
         *  @param id value for id 
         *  @param name value for name 
         *  
         */ 
        public Builder(String id, String name) {
            // No null check is made on id or name here or in build.
            this.id = id;
            this.name = name;
        }

        /**
         * Sets the optional description.
         *  @param description value for description 
         *  @return Builder
         */
        public Builder setDescription(String description) {
            this.description = description;
            // Returns this builder so calls can be chained before build.
            return this;
        }

        /**
         * Builds a new {@link StoragePolicyGroup}.
         *  @return StoragePolicyGroup 
         */
        public StoragePolicyGroup build() {
            // Built from the no-argument constructor, so the result carries no dynamic fields.
            final StoragePolicyGroup newObj = new StoragePolicyGroup();
            newObj.setId(id);
            newObj.setName(name);
            newObj.setDescription(description);
            return newObj;
        }
    }
}
