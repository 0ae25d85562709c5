package com.vmware.contentinternal.library.item;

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
 * Structure representing library item attributes.
 */
public final class Info implements Serializable, StaticStructure {

    /**
     * Structure binding for library item attributes. Unknown fields are kept aside so they survive
     * a round trip.
     */
    final private static long serialVersionUID = 1L;

    /**
     * Holds only the fields the static type does not declare. It is never null, because every
     * constructor goes through the validating one.
     */
    protected final StructValue __dynamicStructureFields;
    /**
     * Identifier of the library item.
     *
     * @return <tt>String</tt>
     */
    private String id;
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Identifier of the library that contains this library item.
     *
     * @return <tt>String</tt>
     */
    private String libraryId;
    public String getLibraryId() {
        return libraryId;
    }
    public void setLibraryId(String libraryId) {
        this.libraryId = libraryId;
    }

    /**
     * Name of the library item.
     *
     * @return <tt>String</tt>
     */
    private String name;
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Human-readable description for the library item
     *
     * @return <tt>Optional<String></tt>
     */
    private String description;
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Metadata version of library item.
     *
     * @return <tt>String</tt>
     */
    private String metadataVersion;
    public String getMetadataVersion() {
        return metadataVersion;
    }
    public void setMetadataVersion(String metadataVersion) {
        this.metadataVersion = metadataVersion;
    }

    /**
     * Content version of library item.
     *
     * @return <tt>String</tt>
     */
    private String contentVersion;
    public String getContentVersion() {
        return contentVersion;
    }
    public void setContentVersion(String contentVersion) {
        this.contentVersion = contentVersion;
    }

    /**
     * Library item creation date and time.
     *
     * @return <tt>java.util.Calendar</tt>
     */
    private java.util.Calendar creation;
    /**
     * Returns the stored Calendar itself, so changes made by the caller alter this instance.
     */
    public java.util.Calendar getCreation() {
        return creation;
    }
    public void setCreation(java.util.Calendar creation) {
        this.creation = creation;
    }

    /**
     * Library item last modification date and time.
     *
     * @return <tt>java.util.Calendar</tt>
     */
    private java.util.Calendar modified;
    public java.util.Calendar getModified() {
        return modified;
    }
    public void setModified(java.util.Calendar modified) {
        this.modified = modified;
    }

    /**
     * Size of the library item.
     *
     * @return <tt>long</tt>
     */
    private long size;
    /**
     * A primitive, so it is 0 when never set and can never be null at validation.
     */
    public long getSize() {
        return size;
    }
    public void setSize(long size) {
        this.size = size;
    }

    /**
     * Library item type.
     *
     * @return <tt>String</tt>
     */
    private String type;
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Constructor
     */
    public Info() {
        // Starts from an empty value named after the static type, so _getCanonicalName returns
        // that type name.
        this(createEmptyStructValue());
    }
    /**
     * Creates a new <tt>com.vmware.contentinternal.library.item.info</tt> instance
     * from the given <tt>StructValue</tt> instance.
     *
     * It is used to handle the dynamic fields present in the input
     * <tt>StructValue</tt> but not present in the static
     * <tt>com.vmware.contentinternal.library.item.info</tt> type.
     *
     * @param dynamicStructureFields Dynamic structure fields
     */
    protected Info(StructValue dynamicStructureFields) {
        // Rejects null at construction, so the dynamic-field methods never meet a null holder.
        Validate.notNull(dynamicStructureFields);
        __dynamicStructureFields = dynamicStructureFields;
    }

    /**
     * This method implements the abstract method defined in
     * {@link StaticStructure}.
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.info;
    }

    /**
     * This method implements the abstract method defined in
     * {@link StaticStructure}.
     */
    @Override
    public StructValue _getDataValue() {
        // Writes the static fields into a copy so they never appear among the dynamic field names.
        StructValue structValue = __dynamicStructureFields.copy();
        _updateDataValue(structValue);
        return structValue;
    }

    /**
     * This method updates the specified <tt>StructValue</tt> with the current
     * state of this instance.
     */
    protected void _updateDataValue(StructValue structValue) {
        // Each key must match a field name in the bound struct type. Note library_id,
        // metadata_version and content_version differ from their Java names.
        structValue.setField("id", BindingsUtil.toDataValue(id,
                _getType().getField("id")));
        structValue.setField("library_id", BindingsUtil.toDataValue(libraryId,
                _getType().getField("library_id")));
        structValue.setField("name", BindingsUtil.toDataValue(name,
                _getType().getField("name")));
        structValue.setField("description", BindingsUtil.toDataValue(description,
                _getType().getField("description")));
        structValue.setField("metadata_version", BindingsUtil.toDataValue(metadataVersion,
                _getType().getField("metadata_version")));
        structValue.setField("content_version", BindingsUtil.toDataValue(contentVersion,
                _getType().getField("content_version")));
        structValue.setField("creation", BindingsUtil.toDataValue(creation,
                _getType().getField("creation")));
        structValue.setField("modified", BindingsUtil.toDataValue(modified,
                _getType().getField("modified")));
        // The long is boxed before conversion, so a 0 size is still sent as a value.
        structValue.setField("size", BindingsUtil.toDataValue(size,
                _getType().getField("size")));
        structValue.setField("type", BindingsUtil.toDataValue(type,
                _getType().getField("type")));
    }

    /**
     * This method ensures that this instance can be serialized. This includes
     * ensuring that the values assigned to all the fields match their declared
     * types and that none of the mandatory fields are null.
     *
     * @throws com.vmware.vapi.client.exception.BindingsException
     */
    @Override
    public void _validate() {
        // Validates the merged value, dynamic fields included. A null in any mandatory field makes
        // it throw.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object object) {
        // Equality and hashing both delegate to the same helper, which keeps the two consistent.
        return BindingsUtil.areEqual(this, object);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // Includes the dynamic fields in the text, not just the static ones.
        return BindingsUtil.convertToString(this,
                                            __dynamicStructureFields);
    }

    /**
     * This method implements the abstract method defined in
     * {@link Structure}.
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> type) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, type);
    }

    /**
     * This method implements the abstract method defined in
     * {@link Structure}.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends Structure> T _convertTo(Class<T> type) {
        return (T) BindingsUtil.convertTo(this, type);
    }

    /**
     * This method implements the abstract method defined in
     * {@link Structure}.
     */
    @Override
    public void _setDynamicField(String fieldName, DataValue dynamicField) {
        // A static name is refused because _getDataValue writes static fields after the copy,
        // which would overwrite a dynamic value of the same name.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field" +
                             " with name " + fieldName);
        }
        __dynamicStructureFields.setField(fieldName, dynamicField);
    }

    /**
     * This method implements the abstract method defined in
     * {@link Structure}.
     */
    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Throws rather than returning null. Static fields count as absent here.
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain " +
                            "dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * This method implements the abstract method defined in
     * {@link Structure}.
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Get the {@link StructType} representing the
     * {@link com.vmware.contentinternal.library.item.info} structure.
     *
     * @return {@link StructType} instance representing the
     *    <tt>com.vmware.contentinternal.library.item.info</tt> structure.
     */
    public static StructType _getClassType() {
        return StructDefinitions.info;
    }

    /**
     * This method implements the corresponding abstract method defined in
     * {@link StaticStructure}.
     */
    @Override
    public String _getCanonicalName() {
        // Taken from the held value, so an instance from _newInstance reports the name of the
        // value it was given.
        return __dynamicStructureFields.getName();
    }

    /**
     * This method implements the corresponding abstract method defined in
     * {@link StaticStructure}.
     */
    public static String _getCanonicalTypeName() {
        return Info._getClassType()
                .getName();
    }

    /**
     * Returns an instance of the class with the values set to those in the
     * given <tt>StructValue</tt> object.
     *
     * @param structValue <tt>StructValue</tt> instance representing
     *    {@link com.vmware.contentinternal.library.item.info} structure
     * @return an instance of class <tt>Info</tt>
     */
    public static Info _newInstance(StructValue structValue) {
        // The given value is held by reference, not copied.
        return new Info(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(Info._getClassType().getName());
    }


    /**
     * Every field except description is required in the constructor. Description is the only one
     * left to a setter.
     */
    public final static class Builder {

        private String id;
        private String libraryId;
        private String name;
        private String description;
        private String metadataVersion;
        private String contentVersion;
        private java.util.Calendar creation;
        private java.util.Calendar modified;
        private long size;
        private String type;

        /**
         * Builder class for
         * {@link Info}.
         */
        public Builder(String id, String libraryId, String name, String metadataVersion, String contentVersion, java.util.Calendar creation, java.util.Calendar modified, long size, String type) {
            this.id = id;
            this.libraryId = libraryId;
            this.name = name;
            this.metadataVersion = metadataVersion;
            this.contentVersion = contentVersion;
            this.creation = creation;
            this.modified = modified;
            this.size = size;
            this.type = type;
        }

        /**
         * Returns the builder so the call can be chained before build().
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Builds a new {@link Info} instance.
         */
        public Info build() {
            // Built through the default constructor, so the result carries no dynamic fields.
            Info info = new Info();
            info.setId(this.id);
            info.setLibraryId(this.libraryId);
            info.setName(this.name);
            info.setDescription(this.description);
            info.setMetadataVersion(this.metadataVersion);
            info.setContentVersion(this.contentVersion);
            info.setCreation(this.creation);
            info.setModified(this.modified);
            info.setSize(this.size);
            info.setType(this.type);
            return info;
        }

    }
}
