package com.vmware.contentinternal.local.library;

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
 * Holds the resource type name and the CreateSpec and UpdateSpec structures. ItemSyncProvider
 * extends this interface, which is why it can name those structures unqualified.
 */
public interface ItemTypes {

    /**
     * Canonical name of the resource associated with Item class interface.
     */
    public static final String RESOURCE_TYPE = "com.vmware.content.library.Item";


    /**
     * Structure class CreateSpec
     */
    public final static class CreateSpec
            implements Serializable, StaticStructure {


        /**
         * Fixed at 1L. Changing it makes previously serialized instances fail to deserialize.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Identifier of the content library (either a subscribed content library or a
         * published content library managed by the synchronous protocol-specific API)
         * that will be the owner of the library item.
         * 
         */
        private String libraryId;
        /**
         * Name of the library item to be created.
         * 
         */
        private String name;
        /**
         * Optional description of the library item.
         * 
         */
        private String description;
        /**
         * Type of library item that is being created.
         * 
         */
        private String type;

        /**
         * DataValue of the actual {@link StructValue} backing up this
         * instance. This is mostly used for unknown field recovery (i.e.
         * fields returned by server however not recognized by the client
         * bindings) in order to avoid losing field data if this StaticStructure
         * instance is re-used for method invocations.
         */
        protected final StructValue __dynamicStructureFields;


        /**
         * Constructs a {@link CreateSpec} using default constructor.
         */
        public CreateSpec() {
            // Starts from an empty backing struct named after createSpec, so a new instance has no
            // dynamic fields and all of its static fields are null.
            this(createEmptyStructValue());
        }

        /**
         * Constructs a {@link CreateSpec} using a {@link StructValue}.
         * @param data StructValue instance with class data.
         */
        protected CreateSpec(StructValue data) {
            // A null backing struct is rejected with IllegalArgumentException. Every method below
            // dereferences __dynamicStructureFields without its own check.
            Validate.notNull(data);
            this.__dynamicStructureFields = data;
        }

        public String getLibraryId() {
            return this.libraryId;
        }

        public void setLibraryId(String libraryId) {
            this.libraryId = libraryId;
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

        public String getType() {
            return this.type;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public StructType _getType() {
            return ItemDefinitions.createSpec;
        }

        @Override
        public StructValue _getDataValue() {
            // Starts from the backing struct, so fields the bindings do not know about are kept.
            // _updateDataValue then overwrites the four static names, so their values always come
            // from the Java fields, even if the backing struct held the same names.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // The wire name both looks up the field type and names the stored value, so it must
            // match the field name in ItemDefinitions.createSpec.
            dataValue.setField("library_id", BindingsUtil.toDataValue(libraryId, _getType().getField("library_id")));
            dataValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name")));
            dataValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description")));
            dataValue.setField("type", BindingsUtil.toDataValue(type, _getType().getField("type")));
        }

        @Override
        public void _validate() {
            // Validates a freshly built data value, so it checks the current Java field values
            // together with any dynamic fields.
            _getType().validate(_getDataValue());
        }

        /**
         * Value-based equality of {@link StructValue} instances. Two structure
         * instances are equal if their data values are equal. See {@link
         * com.vmware.vapi.data.ValidatableData#equals(Object)}
         */
        @Override
        public boolean equals(Object obj) {
            // Equality and hashCode both go through BindingsUtil over the data value, which keeps
            // the two consistent. Two specs with the same field values are equal however they were
            // built.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
           return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * See {@link com.vmware.vapi.bindings.Structure#_hasTypeNameOf(Class)}
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> c) {
            // Checks the name of the backing struct. For an instance made by _newInstance that is
            // whatever name the struct carries, which is not necessarily the createSpec name.
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, c);
        }

        /**
         * See {@link com.vmware.vapi.bindings.Structure#_convertTo(Class)}
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> c) {
            return BindingsUtil.convertTo(this, c);
        }

        /**
         * See {@link com.vmware.vapi.bindings.Structure#_setDynamicField(String, com.vmware.vapi.data.DataValue)}
         */
        @Override
        public void _setDynamicField(final String fieldName, final DataValue value) {
            // Static names are refused because _getDataValue overwrites them from the Java fields.
            // A dynamic value stored under such a name would be lost without any error.
            if(_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            this.__dynamicStructureFields.setField(fieldName, value);
        }

        /**
         * See {@link com.vmware.vapi.bindings.Structure#_getDynamicField(String)}
         */
        @Override
        public DataValue _getDynamicField(final String fieldName) {
            // A name not present in the backing struct throws BindingsException rather than
            // returning null.
            if(!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        /**
         * See {@link com.vmware.vapi.bindings.Structure#_getDynamicFieldNames()}
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            // Names come from the backing struct. For an instance from _newInstance they may
            // include static names that the struct already carried.
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the {@link StructType} for this {@link CreateSpec} class.
         * @return StructType instance corresponding to this structure definition
         */
        public static StructType _getClassType() {
            return ItemDefinitions.createSpec;
        }

        /**
         * See {@link com.vmware.vapi.data.InstanceOf#_getCanonicalName()}
         */
        @Override
        public String _getCanonicalName() {
            // Returns the name of this instance's backing struct, whereas _getCanonicalTypeName
            // returns the name of the createSpec definition. The two differ only when _newInstance
            // was given a struct with another name.
            return this.__dynamicStructureFields.getName();
        }

        /**
         * Return the client canonical name for this structure.
         * @return client canonical name
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * @param structValue Instance of {@link StructValue} representing this instance
         * @return instance of {@link CreateSpec} backed up by the given
         * structValue
         */
        public static CreateSpec _newInstance(StructValue structValue) {
            // The given struct becomes the backing struct only. Its static field values are not
            // copied into the Java fields, so the getters return null until the setters are
            // called.
            return new CreateSpec(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(ItemDefinitions.createSpec.getName());
        }


        /**
         * Builder class for {@link CreateSpec} instances.
         */
        public static final class Builder {


            private String libraryId;
            private String name;
            private String description;
            private String type;


            /**
             * Builder for {@link CreateSpec} instances.
             * @param libraryId forwarding the 'constructor parameter'.
             * @param name forwarding the 'constructor parameter'.
             */
            public Builder(String libraryId, String name) {
                // libraryId and name are taken as constructor arguments but are not checked, so a
                // null passes through to the built spec.
                this.libraryId = libraryId;
                this.name = name;
            }

            /**
             * Setter for {@link CreateSpec#description} field.
             * @param description
             * @return this builder instance to allow method call chaining.
             */
            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            /**
             * Setter for {@link CreateSpec#type} field.
             * @param type
             * @return this builder instance to allow method call chaining.
             */
            public Builder setType(String type) {
                this.type = type;
                return this;
            }

            /**
             * Builder method to construct {@link CreateSpec} instance using
             * previously set values.
             * @return new {@link CreateSpec} instance.
             */
            public CreateSpec build() {
                // Each call builds a fresh CreateSpec, so one builder can produce several
                // independent specs. Description and type stay null unless their setters were
                // called.
                CreateSpec result = new CreateSpec();
                result.setLibraryId(libraryId);
                result.setName(name);
                result.setDescription(description);
                result.setType(type);
                return result;
            }

        }

    }


    /**
     * Structure class UpdateSpec
     */
    public final static class UpdateSpec
            implements Serializable, StaticStructure {


        /**
         * Fixed at 1L, as in CreateSpec. Changing it breaks deserialization of stored instances.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The new name for the library item.
         * 
         */
        private String name;
        /**
         * The new description for the library item.
         * 
         */
        private String description;

        /**
         * DataValue of the actual {@link StructValue} backing up this
         * instance. This is mostly used for unknown field recovery (i.e.
         * fields returned by server however not recognized by the client
         * bindings) in order to avoid losing field data if this StaticStructure
         * instance is re-used for method invocations.
         */
        protected final StructValue __dynamicStructureFields;


        /**
         * Constructs a {@link UpdateSpec} using default constructor.
         */
        public UpdateSpec() {
            this(createEmptyStructValue());
        }

        /**
         * Constructs a {@link UpdateSpec} using a {@link StructValue}.
         * @param data StructValue instance with class data.
         */
        protected UpdateSpec(StructValue data) {
            Validate.notNull(data);
            this.__dynamicStructureFields = data;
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
        public StructType _getType() {
            return ItemDefinitions.updateSpec;
        }

        @Override
        public StructValue _getDataValue() {
            // As in CreateSpec, name and description from the Java fields overwrite any entries
            // with the same name in the backing struct.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // Wire names must match the fields of ItemDefinitions.updateSpec.
            dataValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name")));
            dataValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description")));
        }

        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        /**
         * Value-based equality of {@link StructValue} instances. Two structure
         * instances are equal if their data values are equal. See {@link
         * com.vmware.vapi.data.ValidatableData#equals(Object)}
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
           return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * See {@link com.vmware.vapi.bindings.Structure#_hasTypeNameOf(Class)}
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> c) {
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, c);
        }

        /**
         * See {@link com.vmware.vapi.bindings.Structure#_convertTo(Class)}
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> c) {
            return BindingsUtil.convertTo(this, c);
        }

        /**
         * See {@link com.vmware.vapi.bindings.Structure#_setDynamicField(String, com.vmware.vapi.data.DataValue)}
         */
        @Override
        public void _setDynamicField(final String fieldName, final DataValue value) {
            // Refused for the same reason as in CreateSpec: _getDataValue would overwrite a
            // dynamic value stored under a static name.
            if(_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            this.__dynamicStructureFields.setField(fieldName, value);
        }

        /**
         * See {@link com.vmware.vapi.bindings.Structure#_getDynamicField(String)}
         */
        @Override
        public DataValue _getDynamicField(final String fieldName) {
            if(!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        /**
         * See {@link com.vmware.vapi.bindings.Structure#_getDynamicFieldNames()}
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the {@link StructType} for this {@link UpdateSpec} class.
         * @return StructType instance corresponding to this structure definition
         */
        public static StructType _getClassType() {
            return ItemDefinitions.updateSpec;
        }

        /**
         * See {@link com.vmware.vapi.data.InstanceOf#_getCanonicalName()}
         */
        @Override
        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        /**
         * Return the client canonical name for this structure.
         * @return client canonical name
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * @param structValue Instance of {@link StructValue} representing this instance
         * @return instance of {@link UpdateSpec} backed up by the given
         * structValue
         */
        public static UpdateSpec _newInstance(StructValue structValue) {
            // Only the backing struct is kept, so name and description read null until they are
            // set.
            return new UpdateSpec(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(ItemDefinitions.updateSpec.getName());
        }


        /**
         * Builder class for {@link UpdateSpec} instances.
         */
        public static final class Builder {


            private String name;
            private String description;


            /**
             * Builder for {@link UpdateSpec} instances.
             */
            public Builder() {
            }

            /**
             * Setter for {@link UpdateSpec#name} field.
             * @param name
             * @return this builder instance to allow method call chaining.
             */
            public Builder setName(String name) {
                this.name = name;
                return this;
            }

            /**
             * Setter for {@link UpdateSpec#description} field.
             * @param description
             * @return this builder instance to allow method call chaining.
             */
            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            /**
             * Builder method to construct {@link UpdateSpec} instance using
             * previously set values.
             * @return new {@link UpdateSpec} instance.
             */
            public UpdateSpec build() {
                // Both fields are optional in the builder. A spec built without calling the
                // setters has name and description null.
                UpdateSpec result = new UpdateSpec();
                result.setName(name);
                result.setDescription(description);
                return result;
            }

        }

    }

}
