package com.vmware.contentinternal.library;

import com.vmware.vapi.bindings.type.StructType;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Library information DTO class.
 */
public final class Info implements Serializable, 
        com.vmware.vapi.bindings.StaticStructure  {

    /**
     * Bump this if the serialized form of the Java fields changes, since the class is
     * Serializable.
     */
    private static final long serialVersionUID = 1L;
    
    private String id;

    private String name;

    private String description;

    private Type type;

    private Calendar creation;

    private Calendar modified;

    private String metadataVersion;

    /**
     * Underlying structure representation, also holding the dynamic fields.
     */
    protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;
    
    /**
     * The default constructor.
     */
    public Info() {
        this(createEmptyStructValue());
	}

    /**
     * The constructor to be used by the bindings framework to deserialize a structure.
     * Use {@link Builder} for setting the fields of this structure.
     *
     * @param __dynamicStructureFields
     *            {@link com.vmware.vapi.data.StructValue} instance that
     *            contains the actual structure representation.
     */
    protected Info(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
        // A null struct fails here with an IllegalArgumentException, so __dynamicStructureFields
        // is never null afterwards.
        org.apache.commons.lang.Validate.notNull(__dynamicStructureFields);
        // Only the backing struct is kept. The typed fields such as id and name start as null.
        // They are set only through the setters and reach the wire only through _updateDataValue.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

	public String getId() {
        return id;
    }
    
    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public Calendar getCreation() {
        return creation;
    }

    public void setCreation(Calendar creation) {
        this.creation = creation;
    }

    public Calendar getModified() {
        return modified;
    }

    public void setModified(Calendar modified) {
        this.modified = modified;
    }

    public String getMetadataVersion() {
        return metadataVersion;
    }

    public void setMetadataVersion(String metadataVersion) {
        this.metadataVersion = metadataVersion;
    }

    /**
     * Builder class for {@link Info} instances.
     */
    public static final class Builder {

        private String id;
        private String name;
        private String description;
        private Type type;
        private Calendar creation;
        private Calendar modified;
        private String metadataVersion;

        /**
         * Every field except description is given here. Description stays null unless
         * setDescription is called.
         */
        public Builder(String id, String name, Type type, Calendar creation, Calendar modified, String metadataVersion) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.creation = creation;
            this.modified = modified;
            this.metadataVersion = metadataVersion;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Builds a new {@link Info} instance.
         */
        public Info build() {
            // Each call makes a new Info with its own empty backing struct, so one builder can
            // produce several independent instances. The Calendar objects are handed over by
            // reference, so later changes to them show in every instance built from them.
            Info result = new Info();
            result.setId(this.id);
            result.setName(this.name);
            result.setDescription(this.description);
            result.setType(this.type);
            result.setCreation(this.creation);
            result.setModified(this.modified);
            result.setMetadataVersion(this.metadataVersion);
            return result;
        }
    }

    // vAPI Runtime related public methods

    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.info;
    }

    @Override
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // The copy carries over the dynamic fields. Every static field is then written over it
        // from the Java fields, which win over any same-named entry. The backing struct itself is
        // never changed here.
        com.vmware.vapi.data.StructValue dataValue = __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Sets all field values in the provided structure.
     * <p>
     * This method is needed by the internal runtime and should not be used
     * directly by the user code.
     * 
     * @param dataValue
     *            structure to write the field values into.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
        dataValue.setField(
            "id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.id, _getType().getField("id")));
        dataValue.setField(
            "name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.name, _getType().getField("name")));
        dataValue.setField(
            "description", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.description, _getType().getField("description")));
        dataValue.setField(
            "type", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.type, _getType().getField("type")));
        dataValue.setField(
            "creation", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.creation, _getType().getField("creation")));
        dataValue.setField(
            "modified", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.modified, _getType().getField("modified")));
        // The wire name is metadata_version while the Java field is metadataVersion. Each string
        // here must match a field name in the type returned by _getType.
        dataValue.setField(
            "metadata_version", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.metadataVersion, _getType().getField("metadata_version")));
    }

    @Override
    public void _validate() {
        // Validation runs on the merged copy from _getDataValue, so it sees the current Java field
        // values together with any dynamic fields.
        _getType().validate(_getDataValue());
    }   

    /**
     * {@inheritDoc}
     * <p>
     * <i>Note</i>: This equality testing method returns <code>true</code>
     * if the data contained by the passed in object is the same as this object's
     * data. It does not test for "instance equality" which would mean testing if
     * the two references point to the same object.
     * </p>
     * @param obj
     *            object to test equality upon
     * @return <code>true</code> if the objects have the same field values
     *         <code>false</code> otherwise
     */
    @Override
    public boolean equals(java.lang.Object obj) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    /**
     * {@inheritDoc}
     * <p>
     * The returned hash code value is based only on the data contained in this object,
     * <i>not</i> the hash code provided by the {@link Object} class.
     * </p>
     *
     * @return a hash code value for this {@link Info} instance.
     */
    @Override
    public int hashCode() {
        // The hash follows the field data, and every field has a public setter. Changing an
        // instance while it is a key in a hashed collection makes it unreachable there.
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    /**
     * {@inheritDoc}
     * <p>
     * The returned string representation contains all field values stored in this object,
     * as well as all additional field values present in the underlying
     * {@link com.vmware.vapi.data.StructValue} instance (internal for the framework).
     * </p>
     *
     * @return the string representation of this {@link Info} instance.
     */
    @Override
    public java.lang.String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        // Static field names are refused. Otherwise the dynamic part could hold a value that
        // _updateDataValue overwrites on every _getDataValue call.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure contains static field with name " + fieldName);
        } else {
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // An unknown name throws instead of returning null, so check _getDynamicFieldNames first.
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException(
                "The structure doesn't contain dynamic field with name " + fieldName);
        } else {
            return this.__dynamicStructureFields.getField(fieldName);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public java.util.Set<java.lang.String> _getDynamicFieldNames() {
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * Gets the {@link StructType} instance that describes this structure.
     * <p>
     * This method is needed by the internal runtime and should not be used
     * directly by the user code.
     *
     * @return {@link StructType} instance that corresponds to this class.
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.info;
    }

    // Internal Runtime related methods.

    /**
     * {@inheritDoc}
     */
    @Override
    public java.lang.String _getCanonicalName() {
        // This is the name stored in the backing struct. For an instance made by _newInstance it
        // can differ from _getCanonicalTypeName.
        return this.__dynamicStructureFields.getName();
    }

    /**
     * Gets the canonical (fully-qualified) name of the corresponding type. The type is
     * the canonical name of the
     * {@link StructType} instance that
     * describes this structure.
     * <p>
     * This method is needed by the internal runtime and should not be used
     * directly by the user code.
     *
     * @return <code>java.lang.String</code> instance that is a canonical name of this
     *         {@link Info} type.
     */
    public static java.lang.String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Creates a new {@link Info} instance backed by the given structure.
     */
    public static Info _newInstance(com.vmware.vapi.data.StructValue structValue) {
        return new Info(structValue);
    }

    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        // The struct is named after the class type, so for default-constructed instances
        // _getCanonicalName equals _getCanonicalTypeName.
        return new com.vmware.vapi.data.StructValue(StructDefinitions.info.getName());
    }
}
