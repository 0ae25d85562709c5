/*
 * Holds the value classes for a library's replication settings: UpdateSpec carries optional name,
 * description and version changes, and Info carries a library's replication group, master flag and
 * master URI, storages and general metadata. Each class keeps its declared fields in Java fields
 * and any other fields in a StructValue. _getDataValue merges the two by writing the declared
 * fields onto the StructValue returned by that store's copy(), converting each field with the
 * matching StructType from LibraryDefinitions. Equality, hashing and text form are delegated to
 * BindingsUtil. Builders fill the classes fluently, and Info's builder takes its required fields
 * up front.
 */
package com.vmware.contentinternal.replication.group;

import com.vmware.contentinternal.library.Storage;
import com.vmware.contentinternal.library.Type;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.net.URI;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * The {@code LibraryTypes} interface
 * defines the types of the {@code Library} interface. The presentation namespace for the types is 
 * {@code com.vmware.contentinternal.replication.group.library}.
 */
public interface LibraryTypes {
    /**
     * Library resource type: {@code com.vmware.content.Library}.
     */
    public final static String RESOURCE_TYPE = "com.vmware.content.Library";
    /**
     * Carries the changes for an update call. Name, description and version are all optional in
     * LibraryDefinitions.updateSpec, so any of them can stay null.
     */
    public final static class UpdateSpec implements Serializable, StaticStructure {
        /**
         * Serial Version UID.
         */
        private final static long serialVersionUID = 1L;

        private String name;

        private String description;

        private String version;

        /**
         * Holds fields that are not among the declared ones, plus the struct name. It is never
         * null because the constructor rejects null, and the declared fields live separately in
         * the Java fields above.
         */
        protected final StructValue __dynamicStructureFields;
        /**
         * Starts from an empty StructValue named after LibraryDefinitions.updateSpec, so
         * _getCanonicalName returns that type name.
         */
        public UpdateSpec() {
            this(createEmptyStructValue());
        }

        /**
         * Wraps a given StructValue as the store for dynamic fields; _newInstance uses this
         * constructor. Validate.notNull throws IllegalArgumentException on null, and the declared
         * fields stay null until their setters run.
         */
        protected UpdateSpec(StructValue dynamicStructureValue) {
            Validate.notNull(dynamicStructureValue);
            __dynamicStructureFields = dynamicStructureValue;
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
        public StructType _getType() {
            return LibraryDefinitions.updateSpec;
        }

        @Override
        public StructValue _getDataValue() {
            // The declared fields are written onto the StructValue returned by copy(), not onto
            // __dynamicStructureFields itself, and that result is returned.
            StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Converts each Java field to a DataValue using its declared type from _getType() and
         * stores it under the wire name. For example, version goes under "version" as an optional
         * string.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name")));
            dataValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description")));
            dataValue.setField("version", BindingsUtil.toDataValue(this.version, _getType().getField("version")));
        }

        @Override
        public void _validate() {
            // Validation runs on the merged data value, so declared and dynamic fields are checked
            // together against LibraryDefinitions.updateSpec.
            _getType().validate(_getDataValue());
        }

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
            // The text form takes the dynamic fields alongside the object itself.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> klass) {
            // The answer comes from the name stored in __dynamicStructureFields, not from this
            // Java class.
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, klass);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> klass) {
            return BindingsUtil.convertTo(this, klass);
        }

        /**
         * Rejects any name that is a declared field, so a dynamic value never shares a name with
         * one. For example, "name" throws BindingsException, while "extra" is stored in
         * __dynamicStructureFields.
         */
        public void _setDynamicField(String fieldName, DataValue value) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, value);
        }

        /**
         * Only names already present in __dynamicStructureFields are accepted. An unknown name
         * throws BindingsException rather than returning null.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return LibraryDefinitions.updateSpec;
        }

        @Override
        public String _getCanonicalName() {
            // Returns the name of the wrapped StructValue. With the no-arg constructor this is the
            // update_spec type name; with _newInstance it is whatever name the passed StructValue
            // carries.
            return __dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Rebuilds an UpdateSpec around a received StructValue. The declared fields are still null
         * afterwards.
         */
        public static LibraryTypes.UpdateSpec _newInstance(StructValue dynamicStructureValue) {
            return new LibraryTypes.UpdateSpec(dynamicStructureValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(LibraryDefinitions.updateSpec.getName());
        }

        /**
         * Every field is optional, so build() works with nothing set and yields an UpdateSpec
         * whose three fields are all null.
         */
        public final static class Builder {
            private String name;
            private String description;
            private String version;

            public Builder setName(String name) {
                this.name = name;
                return this;
            }

            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            public Builder setVersion(String version) {
                this.version = version;
                return this;
            }

            public LibraryTypes.UpdateSpec build() {
                LibraryTypes.UpdateSpec __result = new LibraryTypes.UpdateSpec();
                __result.setName(name);
                __result.setDescription(description);
                __result.setVersion(version);
                return __result;
            }
        }
    }
    /**
     * Describes one library as seen by replication: its group, whether it is the master, the
     * master's URI, its storages, and the library's id, name, description, type, timestamps and
     * metadata version. Every field except description maps to a non-optional type in
     * LibraryDefinitions.info.
     */
    public final static class Info implements Serializable, StaticStructure {
        /**
         * Serial Version UID.
         */
        private final static long serialVersionUID = 1L;

        private String replicationGroupId;

        /**
         * A primitive boolean, so an Info that was never filled in reports false rather than null.
         */
        private boolean isMaster;

        private URI masterLibraryUri;

        /**
         * The setter stores the given list reference and the getter returns that same reference;
         * neither wraps it.
         */
        private List<Storage> storages;

        private String id;

        private String name;

        private String description;

        private Type type;

        private Calendar creation;

        private Calendar modified;

        private String metadataVersion;

        /**
         * Same role as in UpdateSpec: it holds the extra fields and the struct name, and it is
         * never null.
         */
        protected final StructValue __dynamicStructureFields;
        /**
         * New instances carry the info type name from LibraryDefinitions as their canonical name.
         */
        public Info() {
            this(createEmptyStructValue());
        }

        protected Info(StructValue dynamicStructureValue) {
            Validate.notNull(dynamicStructureValue);
            __dynamicStructureFields = dynamicStructureValue;
        }

        public String getReplicationGroupId() {
            return this.replicationGroupId;
        }

        public void setReplicationGroupId(String replicationGroupId) {
            this.replicationGroupId = replicationGroupId;
        }

        public boolean getIsMaster() {
            return this.isMaster;
        }

        public void setIsMaster(boolean isMaster) {
            this.isMaster = isMaster;
        }

        public URI getMasterLibraryUri() {
            return this.masterLibraryUri;
        }

        public void setMasterLibraryUri(URI masterLibraryUri) {
            this.masterLibraryUri = masterLibraryUri;
        }

        public List<Storage> getStorages() {
            return this.storages;
        }

        public void setStorages(List<Storage> storages) {
            this.storages = storages;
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

        public Type getType() {
            return this.type;
        }

        public void setType(Type type) {
            this.type = type;
        }

        public Calendar getCreation() {
            return this.creation;
        }

        public void setCreation(Calendar creation) {
            this.creation = creation;
        }

        public Calendar getModified() {
            return this.modified;
        }

        public void setModified(Calendar modified) {
            this.modified = modified;
        }

        public String getMetadataVersion() {
            return this.metadataVersion;
        }

        public void setMetadataVersion(String metadataVersion) {
            this.metadataVersion = metadataVersion;
        }

        @Override
        public StructType _getType() {
            return LibraryDefinitions.info;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes all eleven declared fields under their snake_case wire names; for example,
         * replicationGroupId goes under "replication_group_id". isMaster is a primitive, so it is
         * always written with a real value.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("replication_group_id", BindingsUtil.toDataValue(this.replicationGroupId, _getType().getField("replication_group_id")));
            dataValue.setField("is_master", BindingsUtil.toDataValue(this.isMaster, _getType().getField("is_master")));
            dataValue.setField("master_library_uri", BindingsUtil.toDataValue(this.masterLibraryUri, _getType().getField("master_library_uri")));
            dataValue.setField("storages", BindingsUtil.toDataValue(this.storages, _getType().getField("storages")));
            dataValue.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id")));
            dataValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name")));
            dataValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description")));
            dataValue.setField("type", BindingsUtil.toDataValue(this.type, _getType().getField("type")));
            dataValue.setField("creation", BindingsUtil.toDataValue(this.creation, _getType().getField("creation")));
            dataValue.setField("modified", BindingsUtil.toDataValue(this.modified, _getType().getField("modified")));
            dataValue.setField("metadata_version", BindingsUtil.toDataValue(this.metadataVersion, _getType().getField("metadata_version")));
        }

        @Override
        public void _validate() {
            // Checks the merged value against LibraryDefinitions.info, where every field except
            // description is required.
            _getType().validate(_getDataValue());
        }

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
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> klass) {
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, klass);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> klass) {
            return BindingsUtil.convertTo(this, klass);
        }

        /**
         * Same rule as in UpdateSpec: a declared name such as "is_master" throws
         * BindingsException, and any other name goes into __dynamicStructureFields.
         */
        public void _setDynamicField(String fieldName, DataValue value) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, value);
        }

        /**
         * Throws BindingsException for any name not already stored as a dynamic field.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return LibraryDefinitions.info;
        }

        @Override
        public String _getCanonicalName() {
            return __dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Wraps a received StructValue; the declared fields start null, or false for isMaster.
         */
        public static LibraryTypes.Info _newInstance(StructValue dynamicStructureValue) {
            return new LibraryTypes.Info(dynamicStructureValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(LibraryDefinitions.info.getName());
        }

        public final static class Builder {
            private String replicationGroupId;
            private boolean isMaster;
            private URI masterLibraryUri;
            private List<Storage> storages;
            private String id;
            private String name;
            private String description;
            private Type type;
            private Calendar creation;
            private Calendar modified;
            private String metadataVersion;

            /**
             * Takes the ten fields that are required in LibraryDefinitions.info. Description, the
             * one optional field, is set through setDescription and stays null otherwise.
             */
            public Builder(String replicationGroupId, boolean isMaster,
                           URI masterLibraryUri, List<Storage> storages,
                           String id, String name, Type type, Calendar creation,
                           Calendar modified, String metadataVersion) {
                this.replicationGroupId = replicationGroupId;
                this.isMaster = isMaster;
                this.masterLibraryUri = masterLibraryUri;
                this.storages = storages;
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
             * Each call creates a fresh Info with an empty dynamic-field store and assigns every
             * builder field to it. Instances built from one builder therefore share the same list
             * and Calendar references.
             */
            public LibraryTypes.Info build() {
                LibraryTypes.Info __result = new LibraryTypes.Info();
                __result.setReplicationGroupId(replicationGroupId);
                __result.setIsMaster(isMaster);
                __result.setMasterLibraryUri(masterLibraryUri);
                __result.setStorages(storages);
                __result.setId(id);
                __result.setName(name);
                __result.setDescription(description);
                __result.setType(type);
                __result.setCreation(creation);
                __result.setModified(modified);
                __result.setMetadataVersion(metadataVersion);
                return __result;
            }
        }
    }
}
