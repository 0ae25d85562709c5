package com.vmware.content.library;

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
 * Java binding of the item structure. Statically defined fields live in plain Java members. Fields
 * outside the definition live only in __dynamicStructureFields. _getDataValue merges the two.
 */
public final class ItemModel implements Serializable, StaticStructure {

    /**
     * Fixed at 1, so serialized forms stay readable only while the field layout is compatible.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String libraryId;
    private String contentVersion;
    private Calendar creationTime;
    private String description;
    private Calendar lastModifiedTime;
    private Calendar lastSyncTime;
    private String metadataVersion;
    private String name;
    private Boolean cached;
    private Long size;
    private String type;
    private String version;
    private String sourceId;
    /**
     * Carries the structure name and any dynamic fields. It never receives the static member
     * values, because _getDataValue writes those into a copy.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Create an instance of the ItemModel.
     *
     */
    public ItemModel() {
        // Starts from an empty struct named after StructDefinitions.itemModel, so
        // _getCanonicalName matches _getCanonicalTypeName.
        this(createEmptyStructValue());
    }

    /**
     * Create a generic instance around the provided dynamic structure.
     */
    protected ItemModel(StructValue struct) {
        // A null struct is rejected here, because every dynamic-field method dereferences it
        // without checking.
        Validate.notNull(struct);
        // Kept by reference, not copied. Later changes to the passed struct are visible through
        // the dynamic-field methods.
        __dynamicStructureFields = struct;
    }

    /**
     * Property id
     *
     * @return The java value of the field id.
     */
    public String getId() {
        return this.id;
    }

    /**
     * Set property id
     *
     * Identifier of the library item.
     *
     * @param id The java value for the field id.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Property library_id
     *
     * @return The java value of the field library_id.
     */
    public String getLibraryId() {
        return this.libraryId;
    }

    /**
     * Set property library_id
     *
     * Identifier of the Library
     *
     * @param libraryId The java value for the field library_id.
     */
    public void setLibraryId(String libraryId) {
        this.libraryId = libraryId;
    }

    /**
     * Property content_version
     *
     * @return The java value of the field content_version.
     */
    public String getContentVersion() {
        return this.contentVersion;
    }

    /**
     * Set property content_version
     *
     * Version of the library item content.
     *
     * @param contentVersion The java value for the field content_version.
     */
    public void setContentVersion(String contentVersion) {
        this.contentVersion = contentVersion;
    }

    /**
     * Property creation_time
     *
     * @return The java value of the field creation_time.
     */
    public Calendar getCreationTime() {
        return this.creationTime;
    }

    /**
     * Set property creation_time
     *
     * @param creationTime The java value for the field creation_time.
     */
    public void setCreationTime(Calendar creationTime) {
        // The Calendar is stored as given, so later mutation of the caller's object changes this
        // instance. The same applies to the other time setters.
        this.creationTime = creationTime;
    }

    /**
     * Property description
     *
     * @return The java value of the field description.
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * Set property description
     *
     * A description for the item.
     *
     * @param description The java value for the field description.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Property last_modified_time
     *
     * @return The java value of the field last_modified_time.
     */
    public Calendar getLastModifiedTime() {
        return this.lastModifiedTime;
    }

    /**
     * Set property last_modified_time
     *
     * @param lastModifiedTime The java value for the field last_modified_time.
     */
    public void setLastModifiedTime(Calendar lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    /**
     * Property last_sync_time
     *
     * @return The java value of the field last_sync_time.
     */
    public Calendar getLastSyncTime() {
        return this.lastSyncTime;
    }

    /**
     * Set property last_sync_time
     *
     * @param lastSyncTime The java value for the field last_sync_time.
     */
    public void setLastSyncTime(Calendar lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    /**
     * Property metadata_version
     *
     * @return The java value of the field metadata_version.
     */
    public String getMetadataVersion() {
        return this.metadataVersion;
    }

    /**
     * Set property metadata_version
     *
     * Version of the library item metadata.
     *
     * @param metadataVersion The java value for the field metadata_version.
     */
    public void setMetadataVersion(String metadataVersion) {
        this.metadataVersion = metadataVersion;
    }

    /**
     * Property name
     *
     * @return The java value of the field name.
     */
    public String getName() {
        return this.name;
    }

    /**
     * Set property name
     *
     * A human-readable name for the item.
     *
     * @param name The java value for the field name.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Property cached
     *
     * @return The java value of the field cached.
     */
    public Boolean getCached() {
        return this.cached;
    }

    /**
     * Set property cached
     *
     * Whether the item is cached in this library.
     *
     * @param cached The java value for the field cached.
     */
    public void setCached(Boolean cached) {
        this.cached = cached;
    }

    /**
     * Property size
     *
     * @return The java value of the field size.
     */
    public Long getSize() {
        return this.size;
    }

    /**
     * Set property size
     *
     * @param size The java value for the field size.
     */
    public void setSize(Long size) {
        this.size = size;
    }

    /**
     * Property type
     *
     * @return The java value of the field type.
     */
    public String getType() {
        return this.type;
    }

    /**
     * Set property type
     *
     * Type of the contained content
     *
     * @param type The java value for the field type.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Property version
     *
     * @return The java value of the field version.
     */
    public String getVersion() {
        return this.version;
    }

    /**
     * Set property version
     *
     * A version tag
     *
     * @param version The java value for the field version.
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Property source_id
     *
     * @return The java value of the field source_id.
     */
    public String getSourceId() {
        return this.sourceId;
    }

    /**
     * Set property source_id
     *
     * Reference to the source item.
     *
     * @param sourceId The java value for the field source_id.
     */
    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * Returns the vAPI type of the structure.
     *
     * @return The {@link StructType} representing the vAPI type of the structure.
     */
    public StructType _getType() {
        return StructDefinitions.itemModel;
    }

    /**
     * Returns the vAPI value of the structure
     *
     * @return The {@link StructValue} representing the vAPI value of the structure.
     */
    public StructValue _getDataValue() {
        // Working on a copy keeps the backing struct free of static fields. It also lets repeated
        // calls return independent values.
        StructValue struct = __dynamicStructureFields.copy();
        _updateDataValue(struct);
        return struct;
    }

    /**
     * Updates the fields of the provided struct value with the fields of this
     * structure instance.
     *
     * @param structValue The struct value which should be updated with the
     *    current values of this instance.
     */
    protected void _updateDataValue(StructValue structValue) {
        // All fourteen static fields are written on every call, each converted using its declared
        // field type. They overwrite any same-named entry in the copy, so static members always
        // win.
        structValue.setField("id",BindingsUtil.toDataValue(this.id, _getType().getField("id")));
        structValue.setField("library_id",BindingsUtil.toDataValue(this.libraryId, _getType().getField("library_id")));
        structValue.setField("content_version",BindingsUtil.toDataValue(this.contentVersion, _getType().getField("content_version")));
        structValue.setField("creation_time",BindingsUtil.toDataValue(this.creationTime, _getType().getField("creation_time")));
        structValue.setField("description",BindingsUtil.toDataValue(this.description, _getType().getField("description")));
        structValue.setField("last_modified_time",BindingsUtil.toDataValue(this.lastModifiedTime, _getType().getField("last_modified_time")));
        structValue.setField("last_sync_time",BindingsUtil.toDataValue(this.lastSyncTime, _getType().getField("last_sync_time")));
        structValue.setField("metadata_version",BindingsUtil.toDataValue(this.metadataVersion, _getType().getField("metadata_version")));
        structValue.setField("name",BindingsUtil.toDataValue(this.name, _getType().getField("name")));
        structValue.setField("cached",BindingsUtil.toDataValue(this.cached, _getType().getField("cached")));
        structValue.setField("size",BindingsUtil.toDataValue(this.size, _getType().getField("size")));
        structValue.setField("type",BindingsUtil.toDataValue(this.type, _getType().getField("type")));
        structValue.setField("version",BindingsUtil.toDataValue(this.version, _getType().getField("version")));
        structValue.setField("source_id",BindingsUtil.toDataValue(this.sourceId, _getType().getField("source_id")));
    }

    /**
     * Validates the merged value, so dynamic fields are part of what is checked.
     */
    public void _validate() {
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashing both go through BindingsUtil. Change them together so equal objects
        // keep equal hash codes.
        return BindingsUtil.areEqual(this, o);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // The dynamic struct is passed so that extra fields appear in the text as well.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends Structure> clz) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clz);
    }

    /**
     * Conversion is delegated entirely. This class adds no check that the target type is
     * compatible.
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clz) {
        return BindingsUtil.convertTo(this, clz);
    }

    /**
     * Gets the value for a dynamic field with the given name.
     *
     * @param name the name of the field
     * @throws BindingsException if the structure doesn't contain a field with
     *     the given name
     * @return the value for field with the provided name
     */
    public DataValue _getDynamicField(String name) {
        // Checked explicitly so that an unknown name throws BindingsException instead of depending
        // on what getField returns for it.
        if (!__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        return __dynamicStructureFields.getField(name);
    }

    /**
     * Sets the value for dynamic field. This can only be used for fields not
     * specified in the structure definition. Use the standard Java setters
     * for setting values of fields specified in the definition.
     *
     * @param name the name of the field
     * @param value value of the field
     * @throws BindingsException if the structure has a static field with the
     *     same name
     */
    public void _setDynamicField(String name, DataValue value) {
        // Static names are refused because _updateDataValue would overwrite them with the Java
        // member value, silently losing the dynamic one.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        __dynamicStructureFields.setField(name, value);
    }

    /**
     * Return a set containing the names of the dynamic fields.
     *
     * @return a set of the names of the dynamic fields
     */
    public Set<String> _getDynamicFieldNames() {
        // Returns the backing struct's own name set. It never includes static field values, which
        // are kept only in members.
        return __dynamicStructureFields.getFieldNames();
    }

    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.itemModel;
    }

    public String _getCanonicalName() {
        // Read from the instance struct, so it can differ from _getCanonicalTypeName for an
        // instance built by _newInstance from a struct with another name.
        return __dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    public static ItemModel _newInstance(StructValue structValue) {
        // Wraps the struct without copying it. Static members start null even if the struct holds
        // same-named fields.
        return new ItemModel(structValue);
    }

    private static StructValue createEmptyStructValue() {
        // Only the name is set. The new struct has no fields, dynamic or static.
        return new StructValue(StructDefinitions.itemModel.getName());
    }


    /**
     * Builder class for {@link ItemModel} instances.
    */
    public static final class Builder {

        /**
         * Builder fields mirror the model's static fields. Any left unset stay null in the built
         * instance.
         */
        private String id;
        private String libraryId;
        private String contentVersion;
        private Calendar creationTime;
        private String description;
        private Calendar lastModifiedTime;
        private Calendar lastSyncTime;
        private String metadataVersion;
        private String name;
        private Boolean cached;
        private Long size;
        private String type;
        private String version;
        private String sourceId;

        /**
         * Set the value for field id.
         * @param id The java value for the field id.
         * @return This Builder instance so that method calls can be chained together.
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Set the value for field library_id.
         * @param libraryId The java value for the field library_id.
         * @return This Builder instance so that method calls can be chained together.
         */
        public Builder setLibraryId(String libraryId) {
            this.libraryId = libraryId;
            return this;
        }

        /**
         * Set the value for field content_version.
         * @param contentVersion The java value for the field content_version.
         * @return This Builder instance so that method calls can be chained together.
         */
        public Builder setContentVersion(String contentVersion) {
            this.contentVersion = contentVersion;
            return this;
        }

        /**
         * Set the value for field creation_time.
         * @param creationTime The java value for the field creation_time.
         * @return This Builder instance so that method calls can be chained together.
         */
        public Builder setCreationTime(Calendar creationTime) {
            this.creationTime = creationTime;
            return this;
        }

        /**
         * Set the value for field description.
         * @param description The java value for the field description.
         * @return This Builder instance so that method calls can be chained together.
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Set the value for field last_modified_time.
         * @param lastModifiedTime The java value for the field last_modified_time.
         * @return This Builder instance so that method calls can be chained together.
         */
        public Builder setLastModifiedTime(Calendar lastModifiedTime) {
            this.lastModifiedTime = lastModifiedTime;
            return this;
        }

        /**
         * Set the value for field last_sync_time.
         * @param lastSyncTime The java value for the field last_sync_time.
         * @return This Builder instance so that method calls can be chained together.
         */
        public Builder setLastSyncTime(Calendar lastSyncTime) {
            this.lastSyncTime = lastSyncTime;
            return this;
        }

        /**
         * Set the value for field metadata_version.
         * @param metadataVersion The java value for the field metadata_version.
         * @return This Builder instance so that method calls can be chained together.
         */
        public Builder setMetadataVersion(String metadataVersion) {
            this.metadataVersion = metadataVersion;
            return this;
        }

        /**
         * Set the value for field name.
         * @param name The java value for the field name.
         * @return This Builder instance so that method calls can be chained together.
         */
        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Set the value for field cached.
         * @param cached The java value for the field cached.
         * @return This Builder instance so that method calls can be chained together.
         */
        public Builder setCached(Boolean cached) {
            this.cached = cached;
            return this;
        }

        /**
         * Set the value for field size.
         * @param size The java value for the field size.
         * @return This Builder instance so that method calls can be chained together.
         */
        public Builder setSize(Long size) {
            this.size = size;
            return this;
        }

        /**
         * Set the value for field type.
         * @param type The java value for the field type.
         * @return This Builder instance so that method calls can be chained together.
         */
        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        /**
         * Set the value for field version.
         * @param version The java value for the field version.
         * @return This Builder instance so that method calls can be chained together.
         */
        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        /**
         * Set the value for field source_id.
         * @param sourceId The java value for the field source_id.
         * @return This Builder instance so that method calls can be chained together.
         */
        public Builder setSourceId(String sourceId) {
            this.sourceId = sourceId;
            return this;
        }

        /**
         * Each call creates a new instance with no dynamic fields, so the builder cannot carry
         * extra fields. Calendar values are shared, not copied, between the builder and every
         * instance it builds.
         */
        public ItemModel build() {
            ItemModel res = new ItemModel();
            res.setId(this.id);
            res.setLibraryId(this.libraryId);
            res.setContentVersion(this.contentVersion);
            res.setCreationTime(this.creationTime);
            res.setDescription(this.description);
            res.setLastModifiedTime(this.lastModifiedTime);
            res.setLastSyncTime(this.lastSyncTime);
            res.setMetadataVersion(this.metadataVersion);
            res.setName(this.name);
            res.setCached(this.cached);
            res.setSize(this.size);
            res.setType(this.type);
            res.setVersion(this.version);
            res.setSourceId(this.sourceId);
            return res;
        }

    }

}
