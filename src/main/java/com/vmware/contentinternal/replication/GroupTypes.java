/*
 * Holds the data shapes for replication groups: CreateSpec and UpdateSpec carry a name and a
 * description, and Info adds an id and a version. Each struct keeps its declared fields as plain
 * Java properties, plus a StructValue of extra fields that its type does not declare.
 * _getDataValue merges the two by starting from the extra fields and writing the declared ones on
 * top, and _validate checks that merged value against the struct type held in GroupDefinitions.
 * Each nested Builder fills a fresh instance through the setters, using the values given to its
 * constructor and its setters.
 */
package com.vmware.contentinternal.replication;

/**
 * The nested structs share the resource type string below, and ReplicaLibraryDefinitions uses the
 * same literal for its replication_group_id input.
 */
public interface GroupTypes {


    /**
     * Resource type name for replication group identifiers; ReplicaLibraryDefinitions writes the
     * same literal for its replication_group_id input, so the two must change together.
     */
    public static final String RESOURCE_TYPE = "com.vmware.content.library.replication.Group";

    /**
     * Specification used to create a replication group.
     */
    
    public static final class CreateSpec
        implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure
        
        
    {

        /**
         * Fixed serial version; a CreateSpec serialized under a different value fails to
         * deserialize into this class.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Declared fields live only in these Java properties and reach the data value through
         * _updateDataValue, not through __dynamicStructureFields.
         */
        private String name;

        private String description;

        /**
         * Fields of the underlying data value that are not declared on this type.
         */
        
        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

        /**
         * Delegates to the protected constructor so both creation paths share its null check.
         */
        public CreateSpec() {
        	this(createEmptyStructValue());
        }

        /**
         * Used by _newInstance to wrap a received struct; the struct itself becomes the dynamic
         * field store, and this constructor does not read name or description out of it, so those
         * properties start null.
         */
        protected CreateSpec(final com.vmware.vapi.data.StructValue value) {
            // Commons Lang Validate.notNull throws IllegalArgumentException for null, so
            // __dynamicStructureFields is never null after construction.
            org.apache.commons.lang.Validate.notNull(value);
            this.__dynamicStructureFields = value;
        }

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return this.description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            // The instance lookup and the static _getClassType return the same createSpec
            // definition.
            return GroupDefinitions.createSpec;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // Starts from the dynamic fields, so extra fields set through _setDynamicField or
            // carried by the constructor's struct appear in the result.
            com.vmware.vapi.data.StructValue dataValue = this.__dynamicStructureFields.copy();
            // Declared fields are written after the dynamic ones, so for a name present in both,
            // the Java property's value is what the result holds.
            this._updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // Each value is converted with its own field type from the definition; these literal
            // names must match the ones declared in createSpec.
            dataValue.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.name, this._getType().getField("name")));
            dataValue.setField("description", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.description, this._getType().getField("description")));
        }

        @Override
        public void _validate() {
            // Builds a fresh merged value on each call, so validation sees the current properties
            // and the dynamic fields together.
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            // Equality is left to BindingsUtil, and hashCode uses the same helper class, so the
            // two should be changed together.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(
                this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            // The check is made against the dynamic field struct, whose name is fixed at
            // construction, rather than against the static type.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue value) {
            // Only names absent from the static type are accepted; name or description throws
            // BindingsException, so declared fields can change only through their setters.
            java.util.Set<String> fieldNames = this._getType().getFieldNames();
            if (fieldNames.contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            // Changes the struct in place: the field is final but its contents are not, and later
            // _getDataValue calls include the new entry.
            this.__dynamicStructureFields.setField(fieldName, value);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // An absent name throws BindingsException instead of returning null. For an instance
            // from _newInstance, the wrapped struct may also hold declared names, and those come
            // back here as stored, not from the properties.
            if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return GroupDefinitions.createSpec;
        }

        @Override
        public String _getCanonicalName() {
            // Read from the wrapped struct, so it can differ from _getCanonicalTypeName when
            // _newInstance was given a struct with another name.
            return this.__dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            // Static counterpart of _getCanonicalName, taken from the definition rather than from
            // any instance.
            return _getClassType().getName();
        }

        public static CreateSpec _newInstance(com.vmware.vapi.data.StructValue value) {
            // Passes the value straight to the protected constructor, so the instance uses that
            // very struct as its dynamic field store; null is rejected there.
            return new CreateSpec(value);
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // Naming the struct after the definition makes default-constructed instances report
            // the definition's name from _getCanonicalName.
            return new com.vmware.vapi.data.StructValue(GroupDefinitions.createSpec.getName());
        }

        /**
         * Builder for {@link CreateSpec}.
         */
        
        public static final class Builder {
            /**
             * The builder holds its own values and creates no CreateSpec until build is called.
             */
            private String name;
            private String description;

            /**
             * The name is taken only here and has no builder setter, so every built spec gets this
             * name; null is not rejected at this point.
             */
            public Builder(String name) {
                this.name = name;
            }

            /**
             * Returns the builder for chaining; the description stays null unless this is called.
             */
            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            public CreateSpec build() {
                // Each build call makes a new CreateSpec, so one builder can produce several
                // separate specs with the same values.
                CreateSpec newInstance = new CreateSpec();
                newInstance.setName(this.name);
                newInstance.setDescription(this.description);
                return newInstance;
            }
        }
    }

    /**
     * Information about a replication group.
     */
    
    public static final class Info
        implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure
        
        
    {

        private static final long serialVersionUID = 1L;

        /**
         * Id and version exist only on Info, not on the create or update specs.
         */
        private String id;

        private String name;

        private String description;

        private String version;

        /**
         * Fields of the underlying data value that are not declared on this type.
         */
        
        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public Info() {
        	this(createEmptyStructValue());
        }

        /**
         * Same contract as CreateSpec: a null value is rejected, and id, name, description and
         * version are not read from the struct here.
         */
        protected Info(final com.vmware.vapi.data.StructValue value) {
            org.apache.commons.lang.Validate.notNull(value);
            this.__dynamicStructureFields = value;
        }

        public String getId() {
            return this.id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return this.description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getVersion() {
            return this.version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return GroupDefinitions.info;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            // Same merge order as CreateSpec: the declared id, name, description and version
            // overwrite any dynamic entries of the same name.
            com.vmware.vapi.data.StructValue dataValue = this.__dynamicStructureFields.copy();
            this._updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // Four declared fields are written here; a field added to Info needs a line here as
            // well as its property, or it is left out of _getDataValue and so of _validate.
            dataValue.setField("id", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.id, this._getType().getField("id")));
            dataValue.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.name, this._getType().getField("name")));
            dataValue.setField("description", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.description, this._getType().getField("description")));
            dataValue.setField("version", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.version, this._getType().getField("version")));
        }

        @Override
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(
                this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue value) {
            // Rejects id, name, description and version, the four declared names, as dynamic field
            // names.
            java.util.Set<String> fieldNames = this._getType().getFieldNames();
            if (fieldNames.contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            this.__dynamicStructureFields.setField(fieldName, value);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return GroupDefinitions.info;
        }

        @Override
        public String _getCanonicalName() {
            // As in CreateSpec, this follows the wrapped struct's name, not the info definition.
            return this.__dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static Info _newInstance(com.vmware.vapi.data.StructValue value) {
            return new Info(value);
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(GroupDefinitions.info.getName());
        }

        /**
         * Builder for {@link Info}.
         */
        
        public static final class Builder {
            private String id;
            private String name;
            private String description;
            private String version;

            /**
             * Id, name and version are all supplied up front; only description has a setter.
             */
            public Builder(String id, String name, String version) {
                this.id = id;
                this.name = name;
                this.version = version;
            }

            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            public Info build() {
                // Creates a new Info on each call, with the constructor arguments and the possibly
                // null description copied in through the setters.
                Info newInstance = new Info();
                newInstance.setId(this.id);
                newInstance.setName(this.name);
                newInstance.setDescription(this.description);
                newInstance.setVersion(this.version);
                return newInstance;
            }
        }
    }

    /**
     * Specification used to update a replication group.
     */
    
    public static final class UpdateSpec
        implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure
        
        
    {

        private static final long serialVersionUID = 1L;

        private String name;

        private String description;

        /**
         * Fields of the underlying data value that are not declared on this type.
         */
        
        protected final com.vmware.vapi.data.StructValue __dynamicStructureFields;

        public UpdateSpec() {
        	this(createEmptyStructValue());
        }

        protected UpdateSpec(final com.vmware.vapi.data.StructValue value) {
            org.apache.commons.lang.Validate.notNull(value);
            this.__dynamicStructureFields = value;
        }

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return this.description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        @Override
        public com.vmware.vapi.bindings.type.StructType _getType() {
            // Points at the updateSpec definition, not createSpec, even though the declared field
            // names are the same.
            return GroupDefinitions.updateSpec;
        }

        @Override
        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue = this.__dynamicStructureFields.copy();
            this._updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
            // Null properties are still written; how a null name or description is represented is
            // left to toDataValue and the updateSpec field types.
            dataValue.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.name, this._getType().getField("name")));
            dataValue.setField("description", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(
                this.description, this._getType().getField("description")));
        }

        @Override
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(
                this, this.__dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
        }

        @Override
        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> clazz) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue value) {
            // Rejects name and description as dynamic field names.
            java.util.Set<String> fieldNames = this._getType().getFieldNames();
            if (fieldNames.contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
            }
            this.__dynamicStructureFields.setField(fieldName, value);
        }

        @Override
        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        @Override
        public java.util.Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return GroupDefinitions.updateSpec;
        }

        @Override
        public String _getCanonicalName() {
            // As in the other structs, this follows the wrapped struct's name.
            return this.__dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static UpdateSpec _newInstance(com.vmware.vapi.data.StructValue value) {
            return new UpdateSpec(value);
        }

        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(GroupDefinitions.updateSpec.getName());
        }

        /**
         * Builder for {@link UpdateSpec}.
         */
        
        public static final class Builder {
            /**
             * Unlike CreateSpec.Builder there is no constructor argument: both fields start null
             * and are set only if their setters are called.
             */
            private String name;
            private String description;

            /**
             * Chainable; calling it again replaces the earlier name.
             */
            public Builder setName(String name) {
                this.name = name;
                return this;
            }

            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            public UpdateSpec build() {
                // A builder whose setters were never called yields an UpdateSpec with both fields
                // null.
                UpdateSpec newInstance = new UpdateSpec();
                newInstance.setName(this.name);
                newInstance.setDescription(this.description);
                return newInstance;
            }
        }
    }

}
