package com.vmware.content.library.item;

import com.vmware.content.library.StorageBacking;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.net.URI;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Common classes related to Library Item storage.
 */
public interface StorageTypes {

    /**
     * Information about the storage backing the Library Item content.
     */
    
    public static final class Info implements Serializable, StaticStructure {

        /**
         * Builder for {@link Info}. The constructor parameters are the required fields; the
         * optional fields are set through the setter methods.
         */
        public static final class Builder {

            /**
             * Declaration for field {@code storage_backing}.
             */
            private StorageBacking storageBacking;

            /**
             * Declaration for field {@code storage_policy_id}.
             */
            private String storagePolicyId;

            /**
             * Declaration for field {@code storage_uris}.
             */
            private List<URI> storageUris;

            /**
             * Declaration for field {@code checksum_info}.
             */
            private FileTypes.ChecksumInfo checksumInfo;

            /**
             * Declaration for field {@code name}.
             */
            private String name;

            /**
             * Declaration for field {@code size}.
             */
            private long size;

            /**
             * Declaration for field {@code cached}.
             */
            private boolean cached;

            /**
             * Declaration for field {@code version}.
             */
            private String version;

            /**
             * Constructor
             *
             * @param storageBacking value for {@code storage_backing}
             * @param storageUris value for {@code storage_uris}
             * @param name value for {@code name}
             * @param size value for {@code size}
             * @param cached value for {@code cached}
             * @param version value for {@code version}
             */
            public Builder(StorageBacking storageBacking,
                    List<URI> storageUris,
                    String name,
                    long size,
                    boolean cached,
                    String version) {
            
                // The required fields are stored as given, with no null checks. A missing value
                // shows up only when _validate() runs on the built Info. The storageUris list is
                // kept by reference, so later changes the caller makes to it are visible in every
                // Info built from this builder.
                this.storageBacking = storageBacking;
                this.storageUris = storageUris;
                this.name = name;
                this.size = size;
                this.cached = cached;
                this.version = version;
            }

            /**
             * Sets the optional field {@code storage_policy_id}.
             *
             * @param  storagePolicyId The optional value to specify; may be <code>null</code>.
             * @return
             * 	 this builder for method chaining.
             */
            public Builder setStoragePolicyId(String storagePolicyId) {

                // Passing null clears the optional field. A later call overwrites the earlier
                // value.
                this.storagePolicyId = storagePolicyId;
                return this;
            }

            /**
             * Sets the optional field {@code checksum_info}.
             *
             * @param  checksumInfo The optional value to specify; may be <code>null</code>.
             * @return
             * 	 this builder for method chaining.
             */
            public Builder setChecksumInfo(FileTypes.ChecksumInfo checksumInfo) {

                this.checksumInfo = checksumInfo;
                return this;
            }

            /**
             * Builds an instance of {@link Info} using the {@link Builder} instance
             *
             * @return
             * 	 Instance of {@link Info}. This method will not return {@code null}
             */
            public Info build() {

                // Each call returns a new Info with its own empty dynamic-field holder. Two builds
                // from one builder still share the same storageUris list and checksumInfo object.
                Info result__ = new Info();
                result__.setStorageBacking(storageBacking);
                result__.setStoragePolicyId(storagePolicyId);
                result__.setStorageUris(storageUris);
                result__.setChecksumInfo(checksumInfo);
                result__.setName(name);
                result__.setSize(size);
                result__.setCached(cached);
                result__.setVersion(version);
                return result__;
            }
        }


        /**
         * Changing this makes previously serialized Info instances unreadable.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The static fields are kept apart from __dynamicStructureFields. The two are merged only
         * in _getDataValue().
         */
        private StorageBacking storageBacking;
        private String storagePolicyId;
        private List<URI> storageUris;
        private FileTypes.ChecksumInfo checksumInfo;
        private String name;
        private long size;
        private boolean cached;
        private String version;

        /**
         * The dynamic structure fields.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Constructor should be used to create empty structure. The empty structure should be used
         * to build Info DataValue. After that _setDynamicField can be called to set the fields from
         * the dynamic structure.
         *
         */
        public Info() {

            // The empty holder carries the name of StorageDefinitions.info, so _getCanonicalName()
            // matches _getCanonicalTypeName() for instances made this way.
            this(createEmptyStructValue());
        }

        /**
         * Constructor that uses the passed structure as the holder of the dynamic fields.
         *
         * @param dataValue The dynamic structure
         */
        protected Info(StructValue dataValue) {

            // A null holder is rejected with IllegalArgumentException. Every other method relies
            // on __dynamicStructureFields being non-null.
            Validate.notNull(dataValue);
            __dynamicStructureFields = dataValue;
        }

        /**
         * Getter for {@code storage_backing}.
         *
         * @return storageBacking
         */
        public StorageBacking getStorageBacking() {

            return storageBacking;
        }

        /**
         * Getter for {@code storage_policy_id}.
         *
         * @return storagePolicyId
         */
        public String getStoragePolicyId() {

            return storagePolicyId;
        }

        /**
         * Getter for {@code storage_uris}.
         *
         * @return storageUris
         */
        public List<URI> getStorageUris() {

            return storageUris;
        }

        /**
         * Getter for {@code checksum_info}.
         *
         * @return checksumInfo
         */
        public FileTypes.ChecksumInfo getChecksumInfo() {

            return checksumInfo;
        }

        /**
         * Getter for {@code name}.
         *
         * @return name
         */
        public String getName() {

            return name;
        }

        /**
         * Getter for {@code size}.
         *
         * @return size
         */
        public long getSize() {

            return size;
        }

        /**
         * Getter for {@code cached}.
         *
         * @return cached
         */
        public boolean getCached() {

            return cached;
        }

        /**
         * Getter for {@code version}.
         *
         * @return version
         */
        public String getVersion() {

            return version;
        }

        /**
         * Setter for {@code storage_backing}.
         *
         * @parameter  storageBacking
         */
        public void setStorageBacking(StorageBacking storageBacking) {

            this.storageBacking = storageBacking;
        }

        /**
         * Setter for {@code storage_policy_id}.
         *
         * @parameter  storagePolicyId
         */
        public void setStoragePolicyId(String storagePolicyId) {

            this.storagePolicyId = storagePolicyId;
        }

        /**
         * Setter for {@code storage_uris}.
         *
         * @parameter  storageUris
         */
        public void setStorageUris(List<URI> storageUris) {

            this.storageUris = storageUris;
        }

        /**
         * Setter for {@code checksum_info}.
         *
         * @parameter  checksumInfo
         */
        public void setChecksumInfo(FileTypes.ChecksumInfo checksumInfo) {

            this.checksumInfo = checksumInfo;
        }

        /**
         * Setter for {@code name}.
         *
         * @parameter  name
         */
        public void setName(String name) {

            this.name = name;
        }

        /**
         * Setter for {@code size}.
         *
         * @parameter  size
         */
        public void setSize(long size) {

            this.size = size;
        }

        /**
         * Setter for {@code cached}.
         *
         * @parameter  cached
         */
        public void setCached(boolean cached) {

            this.cached = cached;
        }

        /**
         * Setter for {@code version}.
         *
         * @parameter  version
         */
        public void setVersion(String version) {

            this.version = version;
        }

        /**
         * Returns {@link StructType} for this structure
         *
         * @return the struct type
         */
        @Override
        public StructType _getType() {

            return StorageDefinitions.info;
        }

        /**
         * Returns {@link StructValue} for the Info instance
         *
         * @return data value
         */
        @Override
        public StructValue _getDataValue() {

            // The static fields are written into a copy. Without the copy they would land in the
            // dynamic holder, where _getDynamicField() and _getDynamicFieldNames() would then
            // report them.
            StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates data value data with Info data values
         *
         * @parameter  dataValue StructValue to be updated
         */
        protected void _updateDataValue(StructValue dataValue) {

            // The field names must match those declared in StorageDefinitions.info. Each value is
            // converted with that field's declared type. Any same-named entry already in the copy
            // is overwritten.
            dataValue.setField("storage_backing", BindingsUtil.toDataValue(storageBacking, this._getType().getField("storage_backing")));
            dataValue.setField("storage_policy_id", BindingsUtil.toDataValue(storagePolicyId, this._getType().getField("storage_policy_id")));
            dataValue.setField("storage_uris", BindingsUtil.toDataValue(storageUris, this._getType().getField("storage_uris")));
            dataValue.setField("checksum_info", BindingsUtil.toDataValue(checksumInfo, this._getType().getField("checksum_info")));
            dataValue.setField("name", BindingsUtil.toDataValue(name, this._getType().getField("name")));
            // size and cached are primitives and are always written. If they were never set, they
            // go out as 0 and false.
            dataValue.setField("size", BindingsUtil.toDataValue(Long.valueOf(size), this._getType().getField("size")));
            dataValue.setField("cached", BindingsUtil.toDataValue(Boolean.valueOf(cached), this._getType().getField("cached")));
            dataValue.setField("version", BindingsUtil.toDataValue(version, this._getType().getField("version")));
        }

        /**
         * Validates the data value of this structure against its struct type.
         */
        @Override
        public void _validate() {

            // Validation runs on the merged value from _getDataValue(), so both static and dynamic
            // fields are checked.
            _getType().validate(_getDataValue());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object obj) {

            // Equality and hashing both go through BindingsUtil, which keeps them consistent with
            // each other. Change them together.
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {

            return BindingsUtil.computeHashCode(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {

            // The dynamic holder is passed along so the string form can include the dynamic
            // fields.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks if the actual type that is presented by Structure corresponds to the expected
         * type.
         *
         * @parameter  expectedType Expected type.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> expectedType) {

            // The check uses the holder's name. For an instance built through _newInstance, this
            // is the name of the supplied struct, not necessarily that of StorageDefinitions.info.
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, expectedType);
        }

        /**
         * Convert this {@code Structure} to the static Java class type, {@code type}
         *
         * @parameter  typedef
         * 	 Class representing the target Java type
         * @return
         * 	 {@code Structure} converted to the target Java type
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> typedef) {

            return BindingsUtil.convertTo(this, typedef);
        }

        /**
         * Setter method for dynamic field
         *
         * @param  fieldName Name of the field.
         * @param  dataValue Value of the field.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue dataValue) {

            // Names of static fields are refused. Without this check, _getDataValue() would
            // silently overwrite such an entry with the static value.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, dataValue);
        }

        /**
         * Getter method for dynamic field
         *
         * @param  fieldName Name of the field
         * @return Field value, which is instance of DataValue
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {

            // An absent name throws instead of returning null. Static field names are never found
            // here.
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        /**
         * Gets the list of the dynamic field names
         *
         * @return list of all dynamic field names
         */
        @Override
        public Set<String> _getDynamicFieldNames() {

            // Only dynamic field names are returned. The static fields are not part of this set.
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns {@link StructType} for the Info class.
         *
         * @return the struct type
         */
        public static StructType _getClassType() {

            return StorageDefinitions.info;
        }

        /**
         * Returns the canonical name for Info.
         *
         * @return The complex type name
         */
        @Override
        public String _getCanonicalName() {

            // The name is read from this instance's holder and can differ from
            // _getCanonicalTypeName() when the holder came from _newInstance.
            return __dynamicStructureFields.getName();
        }

        /**
         * Returns the canonical name for Info class.
         *
         * @return The complex type name
         */
        public static String _getCanonicalTypeName() {

            return _getClassType().getName();
        }

        /**
         * Creates the instance of {@link Info}
         *
         * @parameter  structValue the structure holding the dynamic fields
         */
        public static Info _newInstance(StructValue structValue) {

            // The given struct becomes the dynamic holder as it is. The static fields stay at
            // their defaults until they are set.
            return new Info(structValue);
        }

        private static StructValue createEmptyStructValue() {

            return new StructValue(StorageDefinitions.info.getName());
        }
    }

}
