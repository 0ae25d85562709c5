/*
 * Defines three vAPI structure classes: a list of datastore names, an id and name pair, and a
 * record with storage_profile_name, success and failure_message fields. Each class keeps its
 * declared fields in plain Java fields and any extra fields in a backing StructValue.
 * _getDataValue copies that struct and writes the declared fields over it, and _validate checks
 * that result. Equality, hashing, printing and conversion are all handed to BindingsUtil. Each
 * class takes its StructType from StorageProfileInternalServiceDefinitions, so the wire field
 * names written here must match that type. Each nested Builder takes every declared field in its
 * constructor and sets them on a fresh instance.
 */
package com.vmware.vdcs.storageprofile;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Serves only as a namespace: the structures are static nested classes, so callers name them as
 * StorageProfileInternalServiceTypes.StorageProfileDatastores and so on.
 */
public interface StorageProfileInternalServiceTypes {
    
    
    
    
    
    
    
    /**
     * Carries a list of datastore names, sent on the wire as the datastore_names field.
     */
    public final static class StorageProfileDatastores
            implements Serializable, StaticStructure{
        private static final long serialVersionUID = 1L;
        
        
        
        
        /**
         * Null until set, and a null list is passed as it is to BindingsUtil.toDataValue when the
         * data value is built.
         */
        private List<String> datastoreNames;
        
        
        
        
        
        
        /**
         * Holds fields outside the declared type, and its name is what _getCanonicalName returns.
         * The reference is final, but its contents change through _setDynamicField.
         */
        protected final StructValue __dynamicStructureFields;
        
        
        
        
        /**
         * Starts from an empty struct named after this class's StructType, so _getCanonicalName
         * and _hasTypeNameOf report this structure's own type.
         */
        public StorageProfileDatastores() {
            this(createEmptyStructValue());
        }


        /**
         * Keeps the given struct by reference as the dynamic-field store and never reads
         * datastore_names out of it, so getDatastoreNames returns null until the setter runs.
         * Validate.notNull rejects a null struct with an IllegalArgumentException.
         */
        protected StorageProfileDatastores(StructValue dataValue) {
            Validate.notNull(dataValue);
            this.__dynamicStructureFields = dataValue;
        }
        
        
        
        
        public List<String> getDatastoreNames() {
            return this.datastoreNames;
        }
        
        
        
        
        /**
         * Stores the caller's list reference directly, so later edits to that list show up in the
         * next _getDataValue.
         */
        public void setDatastoreNames(List<String> datastoreNames) {
            this.datastoreNames = datastoreNames;
        }

        
        
        
        
        @Override
        public StructType _getType() {
            // Every conversion and the declared-name check in _setDynamicField read their field
            // names and field types from this StructType.
            return StorageProfileInternalServiceDefinitions.storageProfileDatastores;
        }

        
        
        
        
        @Override
        public StructValue _getDataValue() {
            // The copy keeps the declared fields written below out of the backing struct, so each
            // call starts again from the dynamic fields alone.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        
        
        
        
        protected void _updateDataValue(StructValue dataValue) {
            // Converts the Java list with the field type declared for datastore_names; setField
            // replaces any entry of that name already in the copy, so the Java field always wins.
            dataValue.setField("datastore_names", BindingsUtil.toDataValue(this.datastoreNames,
                    _getType().getField("datastore_names")));
        }

        
        
        
        
        @Override
        public void _validate() {
            // Checks the full wire form, declared and dynamic fields together, against the
            // StructType; it builds a fresh copy each time and changes nothing on this object.
            _getType().validate(_getDataValue());
        }

        
        
        
        
        @Override
        public boolean equals(Object o) {
            // Delegates to BindingsUtil; change equals and hashCode together so that equal objects
            // keep equal hashes.
            return BindingsUtil.areEqual(this, o);
        }

        
        
        
        
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        
        
        
        
        @Override
        public String toString() {
            // Passes the backing struct along with this object, so the printed form can include
            // dynamic fields.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        
        
        
        
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> structureDefinitionClass) {
            // Decides from the backing struct rather than from this class, so an instance made by
            // _newInstance is judged by the struct it was given.
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, structureDefinitionClass);
        }

        
        
        
        
        @Override
        public <T extends Structure> T _convertTo(Class<T> structureDefinitionClass) {
            return BindingsUtil.convertTo(this, structureDefinitionClass);
        }

        
        
        
        
        @Override
        public void _setDynamicField(String fieldName, DataValue value) {
            // Declared names are refused so a dynamic entry cannot shadow a declared field:
            // _setDynamicField("datastore_names", v) throws BindingsException, while a name such
            // as "extra" is stored.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            // Setting a dynamic name that already exists replaces its value.
            this.__dynamicStructureFields.setField(fieldName, value);
        }

        
        
        
        
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Looks only in the backing struct, so asking for datastore_names throws even after
            // setDatastoreNames, unless the struct given to the constructor already carried that
            // name.
            if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        
        
        
        
        @Override
        public Set<String> _getDynamicFieldNames() {
            // Lists the backing struct's fields only; the declared field set through the setter is
            // not among them.
            return this.__dynamicStructureFields.getFieldNames();
        }
        
        
        
        
        /**
         * Static twin of _getType, usable without an instance.
         */
        public static StructType _getClassType() {
            return StorageProfileInternalServiceDefinitions.storageProfileDatastores;
        }
        
        
        
        
        @Override
        public String _getCanonicalName() {
            // For the public constructor this is the StructType's name; after _newInstance it is
            // whatever name the given struct had.
            return __dynamicStructureFields.getName();
        }
        
        
        
        
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        
        
        
        
        /**
         * Wraps an existing struct as the dynamic store; the declared Java field is not filled
         * from it.
         */
        public static StorageProfileDatastores _newInstance(StructValue dataValue) {
            return new StorageProfileDatastores(dataValue);
        }
        
        
        
        
        private static StructValue createEmptyStructValue() {
            // Naming the empty struct after the type makes _getCanonicalName equal
            // _getCanonicalTypeName for default-built instances.
            return new StructValue(StorageProfileInternalServiceDefinitions.storageProfileDatastores.getName());
        }
        
        
        
        
        
        
        /**
         * Takes every declared field up front; build makes a new instance on each call and sets
         * the field through its setter.
         */
        public final static class Builder {
            
            private List<String> datastoreNames;

            public Builder(List<String> datastoreNames) {
                this.datastoreNames = datastoreNames;
            }

            /**
             * Each call returns a distinct object, but all of them share the one list reference
             * held by the builder.
             */
            public StorageProfileDatastores build() {
                StorageProfileDatastores instance = new StorageProfileDatastores();
                instance.setDatastoreNames(this.datastoreNames);
                return instance;
            }
        }
    }

    
    
    
    
    
    
    
    /**
     * Holds a string id and name, sent as the id and name fields, and otherwise follows the same
     * static-plus-dynamic scheme as StorageProfileDatastores.
     */
    public final static class StorageProfileSpec
            implements Serializable, StaticStructure{
        private static final long serialVersionUID = 1L;
        
        
        
        
        /**
         * Both id and name are null until set, and null is passed straight to toDataValue.
         */
        private String id;
        
        
        
        
        private String name;
        
        
        
        
        
        
        protected final StructValue __dynamicStructureFields;
        
        
        
        
        public StorageProfileSpec() {
            this(createEmptyStructValue());
        }


        /**
         * As in StorageProfileDatastores, id and name are not read from the given struct and stay
         * null until their setters run.
         */
        protected StorageProfileSpec(StructValue dataValue) {
            Validate.notNull(dataValue);
            this.__dynamicStructureFields = dataValue;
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

        
        
        
        
        @Override
        public StructType _getType() {
            return StorageProfileInternalServiceDefinitions.storageProfileSpec;
        }

        
        
        
        
        @Override
        public StructValue _getDataValue() {
            // Same copy-then-overlay order as StorageProfileDatastores; without the copy, id and
            // name would be written into the backing struct itself.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        
        
        
        
        protected void _updateDataValue(StructValue dataValue) {
            // Writes id, then name; each replaces any dynamic entry of the same name in the copy.
            dataValue.setField("id", BindingsUtil.toDataValue(this.id,
                    _getType().getField("id")));
            dataValue.setField("name", BindingsUtil.toDataValue(this.name,
                    _getType().getField("name")));
        }

        
        
        
        
        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        
        
        
        
        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        
        
        
        
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        
        
        
        
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        
        
        
        
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> structureDefinitionClass) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, structureDefinitionClass);
        }

        
        
        
        
        @Override
        public <T extends Structure> T _convertTo(Class<T> structureDefinitionClass) {
            return BindingsUtil.convertTo(this, structureDefinitionClass);
        }

        
        
        
        
        @Override
        public void _setDynamicField(String fieldName, DataValue value) {
            // Refuses id and name, the two declared names; any other name goes into the backing
            // struct.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            this.__dynamicStructureFields.setField(fieldName, value);
        }

        
        
        
        
        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        
        
        
        
        @Override
        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }
        
        
        
        
        public static StructType _getClassType() {
            return StorageProfileInternalServiceDefinitions.storageProfileSpec;
        }
        
        
        
        
        @Override
        public String _getCanonicalName() {
            return __dynamicStructureFields.getName();
        }
        
        
        
        
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        
        
        
        
        public static StorageProfileSpec _newInstance(StructValue dataValue) {
            return new StorageProfileSpec(dataValue);
        }
        
        
        
        
        private static StructValue createEmptyStructValue() {
            return new StructValue(StorageProfileInternalServiceDefinitions.storageProfileSpec.getName());
        }
        
        
        
        
        
        
        public final static class Builder {
            
            private String id;
            
            private String name;

            /**
             * Both values are constructor arguments, but null is accepted and passed through to
             * the instance.
             */
            public Builder(String id, String name) {
                this.id = id;
                this.name = name;
            }

            public StorageProfileSpec build() {
                StorageProfileSpec instance = new StorageProfileSpec();
                instance.setId(this.id);
                instance.setName(this.name);
                return instance;
            }
        }
    }

    
    
    
    
    
    
    /**
     * Holds a storage_profile_name, a success flag and a failure_message, using the same
     * static-plus-dynamic scheme as the other two classes.
     */
    public final static class DeletionResult
            implements Serializable, StaticStructure{
        private static final long serialVersionUID = 1L;
        
        
        
        
        private String storageProfileName;
        
        
        
        
        /**
         * Primitive, so it defaults to false and is always written as a boolean, never as null, in
         * the data value.
         */
        private boolean success;
        
        
        
        
        /**
         * Nothing here ties failureMessage to success: true with a message, or false with null, is
         * stored as given.
         */
        private String failureMessage;
        
        
        
        
        
        
        protected final StructValue __dynamicStructureFields;
        
        
        
        
        public DeletionResult() {
            this(createEmptyStructValue());
        }


        protected DeletionResult(StructValue dataValue) {
            Validate.notNull(dataValue);
            this.__dynamicStructureFields = dataValue;
        }
        
        
        
        
        public String getStorageProfileName() {
            return this.storageProfileName;
        }
        
        
        
        
        public void setStorageProfileName(String storageProfileName) {
            this.storageProfileName = storageProfileName;
        }
        
        
        
        
        /**
         * Uses the get prefix although the field is a boolean.
         */
        public boolean getSuccess() {
            return this.success;
        }
        
        
        
        
        public void setSuccess(boolean success) {
            this.success = success;
        }
        
        
        
        
        public String getFailureMessage() {
            return this.failureMessage;
        }
        
        
        
        
        public void setFailureMessage(String failureMessage) {
            this.failureMessage = failureMessage;
        }

        
        
        
        
        @Override
        public StructType _getType() {
            return StorageProfileInternalServiceDefinitions.deletionResult;
        }

        
        
        
        
        @Override
        public StructValue _getDataValue() {
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        
        
        
        
        protected void _updateDataValue(StructValue dataValue) {
            // Writes the three declared fields in order; success is boxed when passed to
            // toDataValue.
            dataValue.setField("storage_profile_name", BindingsUtil.toDataValue(this.storageProfileName,
                    _getType().getField("storage_profile_name")));
            dataValue.setField("success", BindingsUtil.toDataValue(this.success,
                    _getType().getField("success")));
            dataValue.setField("failure_message", BindingsUtil.toDataValue(this.failureMessage,
                    _getType().getField("failure_message")));
        }

        
        
        
        
        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        
        
        
        
        @Override
        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        
        
        
        
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        
        
        
        
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        
        
        
        
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> structureDefinitionClass) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, structureDefinitionClass);
        }

        
        
        
        
        @Override
        public <T extends Structure> T _convertTo(Class<T> structureDefinitionClass) {
            return BindingsUtil.convertTo(this, structureDefinitionClass);
        }

        
        
        
        
        @Override
        public void _setDynamicField(String fieldName, DataValue value) {
            // Refuses storage_profile_name, success and failure_message, the three declared names.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            this.__dynamicStructureFields.setField(fieldName, value);
        }

        
        
        
        
        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        
        
        
        
        @Override
        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }
        
        
        
        
        public static StructType _getClassType() {
            return StorageProfileInternalServiceDefinitions.deletionResult;
        }
        
        
        
        
        @Override
        public String _getCanonicalName() {
            return __dynamicStructureFields.getName();
        }
        
        
        
        
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        
        
        
        
        public static DeletionResult _newInstance(StructValue dataValue) {
            return new DeletionResult(dataValue);
        }
        
        
        
        
        private static StructValue createEmptyStructValue() {
            return new StructValue(StorageProfileInternalServiceDefinitions.deletionResult.getName());
        }
        
        
        
        
        
        
        public final static class Builder {
            
            private String storageProfileName;
            
            private boolean success;
            
            private String failureMessage;

            /**
             * success has no default in the builder, so every caller must state it explicitly.
             */
            public Builder(String storageProfileName, boolean success, String failureMessage) {
                this.storageProfileName = storageProfileName;
                this.success = success;
                this.failureMessage = failureMessage;
            }

            public DeletionResult build() {
                // Creates a fresh instance with an empty backing struct, then copies the three
                // values through the setters.
                DeletionResult instance = new DeletionResult();
                instance.setStorageProfileName(this.storageProfileName);
                instance.setSuccess(this.success);
                instance.setFailureMessage(this.failureMessage);
                return instance;
            }
        }
    }

}
