package com.vmware.contentinternal.local;

import com.vmware.contentinternal.library.Storage;
import com.vmware.contentinternal.library.Type;

import java.util.Calendar;
import java.util.List;

/**
 *
 * Represents configuration information about the library.
 * 
 */
public interface LibraryTypes {

    /**
     *
     * The resource type for Library
     * 
     * The resource type of a library is "com.vmware.content.Library".
     * 
     */
    public static final String RESOURCE_TYPE = "com.vmware.content.Library";

    public final static class CreateSpec
        implements java.io.Serializable,
        com.vmware.vapi.bindings.StaticStructure {

        /**
         * Changing this value makes streams serialized with the old value fail to deserialize.
         */
        private static final long serialVersionUID = 1L;
        private String name;
        private String description;
        private List<Storage> storageLocations;
        /**
         * Holds fields outside the static type, and its name is the instance's canonical name. It
         * is final and is changed only through setField.
         */
        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public CreateSpec() {
            // Starts from a struct value named after LibraryDefinitions.createSpec, so
            // _getCanonicalName matches the class type.
            this(createEmptyStructValue());
        }

        /**
         * Constructor from a dynamic structure fields value.
         * @param value dynamic structure fields value
         */
        protected CreateSpec(com.vmware.vapi.data.StructValue value) {
            // A null value fails here with IllegalArgumentException, so __dynamicStructureFields
            // is never null and the methods below can dereference it without checks.
            org.apache.commons.lang.Validate.notNull(value);
            this.__dynamicStructureFields = value;
        }

        /**
         * Returns the name.
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the name.
         */
        public void setName(String _name) {
            name = _name;
        }

        /**
         * Returns the description.
         */
        public String getDescription() {
            return description;
        }

        /**
         * Sets the description.
         */
        public void setDescription(String _description) {
            description = _description;
        }

        /**
         * Returns the storageLocations.
         */
        public List<Storage> getStorageLocations() {
            return storageLocations;
        }

        /**
         * Sets the storageLocations.
         */
        public void setStorageLocations(List<Storage> _storageLocations) {
            storageLocations = _storageLocations;
        }

        /**
         * Return the bindings type of the structure
         * @return Type of the structure
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return LibraryDefinitions.createSpec;
        }

        /**
         * Return the bindings data value of the structure
         * @return Data value of the structure
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // The held dynamic value is copied first and the static fields are written only into
            // that copy. __dynamicStructureFields itself never receives the static values, so it
            // keeps only the extra fields.
            com.vmware.vapi.data.StructValue value = (com.vmware.vapi.data.StructValue) this.__dynamicStructureFields.copy();
            this._updateDataValue(value);
            return value;
        }

        /**
         * Writes the static fields of the structure into the given data value
         * @param value data value to update
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue value) {
            // The strings are the type definition's field names, in snake_case
            // ("storage_locations"), not the Java names. getField looks them up by these strings,
            // so renaming a Java field must leave them unchanged.
            value.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(name, this._getType().getField("name")));
            value.setField("description", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(description, this._getType().getField("description")));
            value.setField("storage_locations", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(storageLocations, this._getType().getField("storage_locations")));
        }

        /**
         * Validates the structure according to its type definition
         */
        public void _validate() {
            // Validates the merged value from _getDataValue, so dynamic fields are checked
            // together with the static ones, not the static fields alone.
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            // Equality and hashCode both go through BindingsUtil, so a change to one must keep the
            // two consistent.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Rendering includes the dynamic fields as well as the static ones.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Checks whether the dynamic structure fields carry the type name of
         * the provided class.
         * @param clazz class to check the type against
         * @return whether the type name matches
         */
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
        }

        /**
         * Converts the _dynamicStructureFields if the provided <tt>clazz</tt> is
         * the same class as this class or a subclass. The conversion would not be
         * successful if the dynamic field does not have all the needed elements.
         * To be successful the _dynamicStructureFields need to be able to
         * deserialize in <tt>clazz</tt> instance.
         * @param clazz class to convert the data value to
         * @return the converted instance
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Sets the dynamic field which does not exist in this class.The field
         * name has to be from outside the namespace to which this class belongs
         * to.
         * @param _fieldName field name from outside the original namespace
         * @param _dataValue field data value
         */
        public void _setDynamicField(String _fieldName, com.vmware.vapi.data.DataValue _dataValue) {
            // Names defined by the static type are refused, so dynamic names never overlap static
            // ones. Without this, _getDataValue would write a static value over the same-named
            // dynamic entry.
            if (this._getType().getFieldNames().contains(_fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + _fieldName);
            }
            this.__dynamicStructureFields.setField(_fieldName, _dataValue);
        }

        /**
         * Gets the data value for the dynamic field which does not exist in this
         * class. The field name has to be from outside the namespace to which
         * this class belongs to.
         * @param _fieldName field name from outside the original namespace
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String _fieldName) {
            // An absent name throws BindingsException instead of returning null. Check
            // _getDynamicFieldNames first when presence is unknown.
            if (!this.__dynamicStructureFields.getFieldNames().contains(_fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + _fieldName);
            }
            return this.__dynamicStructureFields.getField(_fieldName);
        }

        /**
         * Gets the set of dynamic field names that does not exist in this class.
         * The returned values are from outside the namespace to which this class
         * belongs to.
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the _type of the structure
         * @return Type of this class
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return LibraryDefinitions.createSpec;
        }

        /**
         * Return the _name of the structure
         * @return name of this structure
         */
        public String _getCanonicalName() {
            // Read from the held struct value, not from the class type. An instance made by
            // _newInstance with another struct name reports that name, which can differ from
            // _getCanonicalTypeName().
            return this.__dynamicStructureFields.getName();
        }

        /**
         * Return the _name of the structure
         * @return name of this structure
         */
        public static String _getCanonicalTypeName() {
            // Comes from the static type, not from any instance's struct value.
            return _getClassType().getName();
        }

        /**
         * Return instance of this class from a given data value
         */
        public static CreateSpec _newInstance(com.vmware.vapi.data.StructValue v) {
            // Wraps v as the dynamic field holder without copying it or filling the static fields.
            // All static fields start null, and the getters return null until the setters are
            // called.
            return new CreateSpec(v);
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(LibraryDefinitions.createSpec.getName());
        }

        /**
         * Builder class to instantiate required parameters
         */
        public final static class Builder {

            private String name;
            private String description;
            private List<Storage> storageLocations;

            /**
             * Builder for instantiation
             */
            public Builder(String name, List<Storage> storageLocations) {
                this.name = name;
                this.storageLocations = storageLocations;
            }

            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            public CreateSpec build() {
                // Every call returns a new CreateSpec, and an unset description stays null. The
                // instances share the same storageLocations list object.
                final CreateSpec newInstance = new CreateSpec();
                newInstance.setName(name);
                newInstance.setDescription(description);
                newInstance.setStorageLocations(storageLocations);
                return newInstance;
            }

        }

    }

    public final static class UpdateSpec
        implements java.io.Serializable,
        com.vmware.vapi.bindings.StaticStructure {

        /**
         * Altering the value breaks reading of previously serialized instances.
         */
        private static final long serialVersionUID = 1L;
        private String name;
        private String description;
        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public UpdateSpec() {
            // The empty value carries the updateSpec type name, so _getCanonicalName matches
            // _getCanonicalTypeName for default-built instances.
            this(createEmptyStructValue());
        }

        /**
         * Constructor from a dynamic structure fields value.
         * @param value dynamic structure fields value
         */
        protected UpdateSpec(com.vmware.vapi.data.StructValue value) {
            // Rejects null at construction, so no later method needs a null check on
            // __dynamicStructureFields.
            org.apache.commons.lang.Validate.notNull(value);
            this.__dynamicStructureFields = value;
        }

        /**
         * Returns the name.
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the name.
         */
        public void setName(String _name) {
            name = _name;
        }

        /**
         * Returns the description.
         */
        public String getDescription() {
            return description;
        }

        /**
         * Sets the description.
         */
        public void setDescription(String _description) {
            description = _description;
        }

        /**
         * Return the bindings type of the structure
         * @return Type of the structure
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return LibraryDefinitions.updateSpec;
        }

        /**
         * Return the bindings data value of the structure
         * @return Data value of the structure
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // The copy is taken before the static fields are written, so __dynamicStructureFields
            // stays limited to the extra fields and never receives name or description.
            com.vmware.vapi.data.StructValue value = (com.vmware.vapi.data.StructValue) this.__dynamicStructureFields.copy();
            this._updateDataValue(value);
            return value;
        }

        /**
         * Writes the static fields of the structure into the given data value
         * @param value data value to update
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue value) {
            value.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(name, this._getType().getField("name")));
            value.setField("description", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(description, this._getType().getField("description")));
        }

        /**
         * Validates the structure according to its type definition
         */
        public void _validate() {
            // Checks the merged value against LibraryDefinitions.updateSpec, not the fields one by
            // one.
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            // Equality and hashing both delegate to BindingsUtil and must stay paired.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Checks whether the dynamic structure fields carry the type name of
         * the provided class.
         * @param clazz class to check the type against
         * @return whether the type name matches
         */
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
        }

        /**
         * Converts the _dynamicStructureFields if the provided <tt>clazz</tt> is
         * the same class as this class or a subclass. The conversion would not be
         * successful if the dynamic field does not have all the needed elements.
         * To be successful the _dynamicStructureFields need to be able to
         * deserialize in <tt>clazz</tt> instance.
         * @param clazz class to convert the data value to
         * @return the converted instance
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Sets the dynamic field which does not exist in this class.The field
         * name has to be from outside the namespace to which this class belongs
         * to.
         * @param _fieldName field name from outside the original namespace
         * @param _dataValue field data value
         */
        public void _setDynamicField(String _fieldName, com.vmware.vapi.data.DataValue _dataValue) {
            // Keeps dynamic names disjoint from the static "name" and "description", which
            // _updateDataValue writes into every data value.
            if (this._getType().getFieldNames().contains(_fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + _fieldName);
            }
            this.__dynamicStructureFields.setField(_fieldName, _dataValue);
        }

        /**
         * Gets the data value for the dynamic field which does not exist in this
         * class. The field name has to be from outside the namespace to which
         * this class belongs to.
         * @param _fieldName field name from outside the original namespace
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String _fieldName) {
            // Static fields are never stored here, so asking for "name" or "description" also
            // throws.
            if (!this.__dynamicStructureFields.getFieldNames().contains(_fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + _fieldName);
            }
            return this.__dynamicStructureFields.getField(_fieldName);
        }

        /**
         * Gets the set of dynamic field names that does not exist in this class.
         * The returned values are from outside the namespace to which this class
         * belongs to.
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the _type of the structure
         * @return Type of this class
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return LibraryDefinitions.updateSpec;
        }

        /**
         * Return the _name of the structure
         * @return name of this structure
         */
        public String _getCanonicalName() {
            // Reflects the name inside the held struct value. It equals _getCanonicalTypeName()
            // only when the instance came from the default constructor or a value carrying that
            // name.
            return this.__dynamicStructureFields.getName();
        }

        /**
         * Return the _name of the structure
         * @return name of this structure
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Return instance of this class from a given data value
         */
        public static UpdateSpec _newInstance(com.vmware.vapi.data.StructValue v) {
            // v becomes the held dynamic value as is, and name and description stay null until
            // set.
            return new UpdateSpec(v);
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(LibraryDefinitions.updateSpec.getName());
        }

        /**
         * Builder class to instantiate required parameters
         */
        public final static class Builder {

            private String name;
            private String description;

            /**
             * This builder has no required arguments, and each setter returns the builder for
             * chaining. Fields left unset stay null in the built spec.
             */
            public Builder setName(String name) {
                this.name = name;
                return this;
            }

            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            /**
             * Each build gives a new instance with whatever fields were set, possibly all null.
             */
            public UpdateSpec build() {
                final UpdateSpec newInstance = new UpdateSpec();
                newInstance.setName(name);
                newInstance.setDescription(description);
                return newInstance;
            }

        }

    }

    /**
     * Represents library configuration information and additional immutable
     * library information.
     * 
     * <p>The information returned in Info includes
     * <ul>
     * <li>Information provided during creation.</li>
     * <li>Library metadata that is established during creation. Metadata
     * includes creation times and various identification strings.</li>
     * </ul>
     * 
     */
    public final static class Info
        implements java.io.Serializable,
        com.vmware.vapi.bindings.StaticStructure {

        /**
         * Altering this breaks deserialization of instances serialized before the change.
         */
        private static final long serialVersionUID = 1L;
        private List<Storage> storageLocations;
        private String id;
        private String name;
        private String description;
        private Type type;
        private Calendar creation;
        private Calendar modified;
        private String metadataVersion;
        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public Info() {
            // The empty value is named after LibraryDefinitions.info, matching _getClassType().
            this(createEmptyStructValue());
        }

        /**
         * Constructor from a dynamic structure fields value.
         * @param value dynamic structure fields value
         */
        protected Info(com.vmware.vapi.data.StructValue value) {
            // A null value fails fast here, before any field can be read.
            org.apache.commons.lang.Validate.notNull(value);
            this.__dynamicStructureFields = value;
        }

        /**
         * Returns the storageLocations.
         */
        public List<Storage> getStorageLocations() {
            return storageLocations;
        }

        /**
         * Sets the storageLocations.
         */
        public void setStorageLocations(List<Storage> _storageLocations) {
            storageLocations = _storageLocations;
        }

        /**
         * Returns the id.
         */
        public String getId() {
            return id;
        }

        /**
         * Sets the id.
         */
        public void setId(String _id) {
            id = _id;
        }

        /**
         * Returns the name.
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the name.
         */
        public void setName(String _name) {
            name = _name;
        }

        /**
         * Returns the description.
         */
        public String getDescription() {
            return description;
        }

        /**
         * Sets the description.
         */
        public void setDescription(String _description) {
            description = _description;
        }

        /**
         * Returns the type.
         */
        public Type getType() {
            return type;
        }

        /**
         * Sets the type.
         */
        public void setType(Type _type) {
            type = _type;
        }

        /**
         * Returns the creation.
         */
        public Calendar getCreation() {
            return creation;
        }

        /**
         * Sets the creation.
         */
        public void setCreation(Calendar _creation) {
            creation = _creation;
        }

        /**
         * Returns the modified.
         */
        public Calendar getModified() {
            return modified;
        }

        /**
         * Sets the modified.
         */
        public void setModified(Calendar _modified) {
            modified = _modified;
        }

        /**
         * Returns the metadataVersion.
         */
        public String getMetadataVersion() {
            return metadataVersion;
        }

        /**
         * Sets the metadataVersion.
         */
        public void setMetadataVersion(String _metadataVersion) {
            metadataVersion = _metadataVersion;
        }

        /**
         * Return the bindings type of the structure
         * @return Type of the structure
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return LibraryDefinitions.info;
        }

        /**
         * Return the bindings data value of the structure
         * @return Data value of the structure
         */
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // The static fields go only into the copy. Rebuilding from the held value on every
            // call means setter changes appear in the next result without touching
            // __dynamicStructureFields.
            com.vmware.vapi.data.StructValue value = (com.vmware.vapi.data.StructValue) this.__dynamicStructureFields.copy();
            this._updateDataValue(value);
            return value;
        }

        /**
         * Writes the static fields of the structure into the given data value
         * @param value data value to update
         */
        protected void _updateDataValue(com.vmware.vapi.data.StructValue value) {
            // Each key must match a field of LibraryDefinitions.info exactly ("metadata_version",
            // not metadataVersion). Otherwise getField finds no such field for the conversion.
            value.setField("storage_locations", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(storageLocations, this._getType().getField("storage_locations")));
            value.setField("id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(id, this._getType().getField("id")));
            value.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(name, this._getType().getField("name")));
            value.setField("description", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(description, this._getType().getField("description")));
            value.setField("type", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(type, this._getType().getField("type")));
            value.setField("creation", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(creation, this._getType().getField("creation")));
            value.setField("modified", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(modified, this._getType().getField("modified")));
            value.setField("metadata_version", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(metadataVersion, this._getType().getField("metadata_version")));
        }

        /**
         * Validates the structure according to its type definition
         */
        public void _validate() {
            // Builds a fresh merged value and validates it against LibraryDefinitions.info. Every
            // call pays for a full copy.
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            // Paired with hashCode below, both delegating to BindingsUtil.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Checks whether the dynamic structure fields carry the type name of
         * the provided class.
         * @param clazz class to check the type against
         * @return whether the type name matches
         */
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
        }

        /**
         * Converts the _dynamicStructureFields if the provided <tt>clazz</tt> is
         * the same class as this class or a subclass. The conversion would not be
         * successful if the dynamic field does not have all the needed elements.
         * To be successful the _dynamicStructureFields need to be able to
         * deserialize in <tt>clazz</tt> instance.
         * @param clazz class to convert the data value to
         * @return the converted instance
         */
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Sets the dynamic field which does not exist in this class.The field
         * name has to be from outside the namespace to which this class belongs
         * to.
         * @param _fieldName field name from outside the original namespace
         * @param _dataValue field data value
         */
        public void _setDynamicField(String _fieldName, com.vmware.vapi.data.DataValue _dataValue) {
            // Any of the eight static field names throws BindingsException. Those names are set
            // through the typed setters instead.
            if (this._getType().getFieldNames().contains(_fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + _fieldName);
            }
            this.__dynamicStructureFields.setField(_fieldName, _dataValue);
        }

        /**
         * Gets the data value for the dynamic field which does not exist in this
         * class. The field name has to be from outside the namespace to which
         * this class belongs to.
         * @param _fieldName field name from outside the original namespace
         */
        public com.vmware.vapi.data.DataValue _getDynamicField(String _fieldName) {
            // An absent name throws instead of returning null. Static names such as "id" are
            // absent here too.
            if (!this.__dynamicStructureFields.getFieldNames().contains(_fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + _fieldName);
            }
            return this.__dynamicStructureFields.getField(_fieldName);
        }

        /**
         * Gets the set of dynamic field names that does not exist in this class.
         * The returned values are from outside the namespace to which this class
         * belongs to.
         */
        public java.util.Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the _type of the structure
         * @return Type of this class
         */
        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return LibraryDefinitions.info;
        }

        /**
         * Return the _name of the structure
         * @return name of this structure
         */
        public String _getCanonicalName() {
            // The instance's name comes from the struct value it was built from. The static type
            // name comes from LibraryDefinitions.info.
            return this.__dynamicStructureFields.getName();
        }

        /**
         * Return the _name of the structure
         * @return name of this structure
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Return instance of this class from a given data value
         */
        public static Info _newInstance(com.vmware.vapi.data.StructValue v) {
            // Only the struct value is kept. The eight static fields start null.
            return new Info(v);
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(LibraryDefinitions.info.getName());
        }

        /**
         * Builder class to instantiate required parameters
         */
        public final static class Builder {

            private List<Storage> storageLocations;
            private String id;
            private String name;
            private String description;
            private Type type;
            private Calendar creation;
            private Calendar modified;
            private String metadataVersion;

            /**
             * Builder for instantiation
             */
            public Builder(List<Storage> storageLocations, String id, String name, Type type, Calendar creation, Calendar modified, String metadataVersion) {
                this.storageLocations = storageLocations;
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

            public Info build() {
                // The Calendars and the list are shared with the builder. Changing them after
                // build changes the built Info too.
                final Info newInstance = new Info();
                newInstance.setStorageLocations(storageLocations);
                newInstance.setId(id);
                newInstance.setName(name);
                newInstance.setDescription(description);
                newInstance.setType(type);
                newInstance.setCreation(creation);
                newInstance.setModified(modified);
                newInstance.setMetadataVersion(metadataVersion);
                return newInstance;
            }

        }

    }

}
