package com.vmware.contentinternal.library.item;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Binding for one library item. Static fields live in the Java fields below; any field outside the
 * static type lives in __dynamicStructureFields. The two meet only in _getDataValue.
 */
public final class Info implements Serializable, StaticStructure {

    private final static long serialVersionUID = 1L;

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
     * Stores the dynamic structure fields, i.e. fields that are not part of
     * the static type of this structure.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Create an instance of {@link Info} with all fields unset. This is
     * not a valid Info instance and you should set all the required fields
     * before calling methods which use the values of the fields.
     */
    public Info() {
        // Starts with an empty StructValue named after StructDefinitions.info, so
        // _getCanonicalName and the dynamic-field methods have a store from the start.
        this(createEmptyStructValue());
    }


    /**
     * @param __dynamicStructureFields used from _newInstance method to set the
     *                                 dynamic structure fields.
     */
    protected Info(final StructValue __dynamicStructureFields) {
        // Every data-value, toString and dynamic-field call reads this store, so null is rejected
        // here.
        Validate.notNull(__dynamicStructureFields);
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * The ID of the item.
     *
     */

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    /**
     * The ID of the library to which the item belong.
     *
     */

    public String getLibraryId() {
        return libraryId;
    }

    public void setLibraryId(final String libraryId) {
        this.libraryId = libraryId;
    }

    /**
     * The name of the item.
     *
     */

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    /**
     * The description of the item.
     *
     */
    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    /**
     * The version of the item information.
     *
     */

    public String getMetadataVersion() {
        return metadataVersion;
    }

    public void setMetadataVersion(final String metadataVersion) {
        this.metadataVersion = metadataVersion;
    }

    /**
     * The version of the item's contents.
     *
     */

    public String getContentVersion() {
        return contentVersion;
    }

    public void setContentVersion(final String contentVersion) {
        this.contentVersion = contentVersion;
    }

    /**
     * The date and time of the creation of the item.
     *
     */

    public java.util.Calendar getCreation() {
        return creation;
    }

    public void setCreation(final java.util.Calendar creation) {
        this.creation = creation;
    }

    /**
     * The date and time when the item was last modified.
     *
     */

    public java.util.Calendar getModified() {
        return modified;
    }

    public void setModified(final java.util.Calendar modified) {
        this.modified = modified;
    }

    /**
     * The size, in bytes, of the item.
     *
     */

    public long getSize() {
        return size;
    }

    public void setSize(final long size) {
        this.size = size;
    }

    /**
     * The type of the item.
     *
     */
    public String getType() {
        return type;
    }

    public void setType(final String type) {
        this.type = type;
    }

    @Override
    public com.vmware.vapi.bindings.type.StructType _getType() {
        return StructDefinitions.info;
    }

    @Override
    public StructValue _getDataValue() {
        // Static values are written onto the result of copy(), never onto __dynamicStructureFields
        // itself, so the held dynamic set never picks up static fields.
        StructValue dataValue = __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Internal helper method which updates a {@link StructValue} to reflect the
     * current object state.
     *
     * @param structValue StructValue instance to be updated.
     */
    protected void _updateDataValue(StructValue structValue) {
        // The names here are the wire names declared in StructDefinitions.info and must match
        // them, because each value is converted using the type of the field of that name.
        structValue.setField("id", BindingsUtil.toDataValue(this.id,
                                                            _getType().getField("id")));
        structValue.setField("library_id", BindingsUtil.toDataValue(
            this.libraryId, _getType().getField("library_id")));
        structValue.setField("name", BindingsUtil.toDataValue(this.name,
                                                              _getType().getField("name")));
        structValue.setField("description", BindingsUtil.toDataValue(this.description,
                                                                     _getType().getField("description")));
        structValue.setField("metadata_version", BindingsUtil.toDataValue(
            this.metadataVersion, _getType().getField("metadata_version")));
        structValue.setField("content_version", BindingsUtil.toDataValue(
            this.contentVersion, _getType().getField("content_version")));
        structValue.setField("creation", BindingsUtil.toDataValue(this.creation,
                                                                  _getType().getField("creation")));
        structValue.setField("modified", BindingsUtil.toDataValue(this.modified,
                                                                  _getType().getField("modified")));
        // size is a primitive long, so an unset size is sent as 0, never as absent.
        structValue.setField("size", BindingsUtil.toDataValue(this.size,
                                                              _getType().getField("size")));
        structValue.setField("type", BindingsUtil.toDataValue(this.type,
                                                              _getType().getField("type")));
    }

    @Override
    public void _validate() {
        // Validates the full data value, dynamic fields included, against the static type.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(final Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T extends Structure> T _convertTo(final Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // A dynamic field may not reuse a static name. Otherwise _updateDataValue would silently
        // overwrite it with the static value on every _getDataValue call.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field" +
                                        " with name " + fieldName);
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // An unknown name throws instead of returning null.
        if (!(__dynamicStructureFields.getFieldNames().contains(fieldName))) {
            throw new BindingsException("The structure doesn't contain" +
                                        " dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Gets the {@link StructType} instance associated with the
     * {@link Info} class.
     *
     * @return {@link StructType} instance representing {@link Info}
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.info;
    }

    /**
     * Gets the canonical name for this {@link Info} instance.
     *
     * @return The canonical name of the structure.
     */
    @Override
    public String _getCanonicalName() {
        // Comes from the held struct, not the class type. For an instance made by _newInstance,
        // this is whatever name the passed struct carries.
        return __dynamicStructureFields.getName();
    }

    /**
     * Gets the canonical name of the {@link Info} structure type.
     *
     * @return The canonical name of the structure.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * @param structValue {@link StructValue} instance which contains the data
     *                    for the {@link Info} fields.
     * @return an instance of {@link Info} having the data defined
     *     by the {@link StructValue} instance passed.
     */
    public static Info _newInstance(final StructValue structValue) {
        // The passed struct becomes the dynamic-field store as it is. No static field is read from
        // it here, so the getters return null or 0 until set.
        return new Info(structValue);
    }

    /**
     * Create a StructValue for the structure {@link Info}
     *
     * @return an instance of StructValue of type {@link Info}
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.info.getName());
    }

    /**
     * Every field except description is passed to the constructor. description is the only one
     * with its own setter.
     */
    public final static class Builder {

        private String id;
        private String libraryId;
        private String name;
        private String description;
        private String metadataVersion;
        private String contentVersion;
        private Calendar creation;
        private Calendar modified;
        private long size;
        private String type;

        /**
         * No argument is checked. Nulls are stored and only surface in _validate.
         */
        public Builder(final String id, final String libraryId, final String name,final String metadataVersion, final String contentVersion,final java.util.Calendar creation, final java.util.Calendar modified,final long size, final String type) {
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

        public Builder setDescription(final String description) {
            this.description = description;
            return this;
        }

        public Info build() {
            // Built through the public constructor, so the result always starts with an empty
            // dynamic-field store.
            final Info result = new Info();
            result.setId(this.id);
            result.setLibraryId(this.libraryId);
            result.setName(this.name);
            result.setDescription(this.description);
            result.setMetadataVersion(this.metadataVersion);
            result.setContentVersion(this.contentVersion);
            result.setCreation(this.creation);
            result.setModified(this.modified);
            result.setSize(this.size);
            result.setType(this.type);
            return result;
        }
    }
}
