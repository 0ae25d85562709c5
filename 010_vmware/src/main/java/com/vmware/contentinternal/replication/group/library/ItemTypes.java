/*
 * Defines three data structures for library items that move between plain Java members and the
 * vAPI StructValue form: Info for a full item record, CreateSpec for creation input and UpdateSpec
 * for update input. Each keeps its declared fields as Java members and any extra, undeclared
 * fields in a separate StructValue store. _getDataValue merges the two by taking a copy of that
 * store and writing every declared field over it under its snake_case name. Struct types come from
 * ItemDefinitions. Validation runs on the merged value, while equality, hashing and printing are
 * delegated to BindingsUtil. Each type has a Builder that takes some values in its constructor and
 * the rest through chainable setters.
 */
package com.vmware.contentinternal.replication.group.library;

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

public interface ItemTypes {

    /**
     * The value matches the IdType name that StatusDefinitions uses for its optional library_id
     * field.
     */
    public static final String RESOURCE_TYPE = "com.vmware.content.Library";

    /**
     * Full item record with twelve declared fields; the setters store whatever they are given with
     * no checks, and reference members start as null.
     */
    public final static class Info implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * isMaster and size are primitives, so _updateDataValue always writes them: false and 0
         * when never set.
         */
        private boolean isMaster;
        private String sourceId;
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
         * Holds fields outside the struct type's declared ones. It is final, so the same store is
         * used for the whole life of the instance, and its struct name is what _getCanonicalName
         * reports.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Starts with an empty dynamic store named after ItemDefinitions.info, so a fresh instance
         * has no dynamic fields.
         */
        public Info () {
            this(createEmptyStructValue());
        }

        protected Info(StructValue dynamicFields) {
            // Validate.notNull throws IllegalArgumentException for a null store; the names the
            // store already holds are not checked here.
            Validate.notNull(dynamicFields);
            this.__dynamicStructureFields = dynamicFields;
        }

        public boolean getIsMaster() {
            return isMaster;
        }

        public void setIsMaster(boolean isMaster) {
            this.isMaster = isMaster;
        }


        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }


        public String getLibraryId() {
            return libraryId;
        }

        public void setLibraryId(String libraryId) {
            this.libraryId = libraryId;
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


        public String getMetadataVersion() {
            return metadataVersion;
        }

        public void setMetadataVersion(String metadataVersion) {
            this.metadataVersion = metadataVersion;
        }


        public String getContentVersion() {
            return contentVersion;
        }

        public void setContentVersion(String contentVersion) {
            this.contentVersion = contentVersion;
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


        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }


        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }


        @Override
        public StructType _getType() {
            // Both this method and the static _getClassType return ItemDefinitions.info.
            // _updateDataValue and _setDynamicField read field types and names from it.
            return ItemDefinitions.info;
        }

        @Override
        public StructValue _getDataValue() {
            // Starts from __dynamicStructureFields.copy() rather than the store itself, then lets
            // _updateDataValue write the static fields into that result. Any dynamic entry
            // carrying a static field's name is overwritten by the member's value.
            StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }
        
        protected void _updateDataValue(StructValue dataValue) {
             // Each member is converted using its declared field type, looked up by the same
             // snake_case key it is stored under, so renaming a field means changing both strings.
             // For example, isMaster false becomes the is_master entry.
             dataValue.setField("is_master", BindingsUtil.toDataValue(this.isMaster, _getType().getField("is_master")));
            dataValue.setField("source_id", BindingsUtil.toDataValue(this.sourceId, _getType().getField("source_id")));
            dataValue.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id")));
            dataValue.setField("library_id", BindingsUtil.toDataValue(this.libraryId, _getType().getField("library_id")));
            dataValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name")));
            dataValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description")));
            dataValue.setField("metadata_version", BindingsUtil.toDataValue(this.metadataVersion, _getType().getField("metadata_version")));
            dataValue.setField("content_version", BindingsUtil.toDataValue(this.contentVersion, _getType().getField("content_version")));
            dataValue.setField("creation", BindingsUtil.toDataValue(this.creation, _getType().getField("creation")));
            dataValue.setField("modified", BindingsUtil.toDataValue(this.modified, _getType().getField("modified")));
            dataValue.setField("size", BindingsUtil.toDataValue(this.size, _getType().getField("size")));
            dataValue.setField("type", BindingsUtil.toDataValue(this.type, _getType().getField("type")));
        }

        @Override
        public void _validate() {
            // Validates the merged value rather than just the Java members, so dynamic fields take
            // part too. A new data value is built on each call.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object o) {
            // equals and hashCode are both delegated to BindingsUtil instead of comparing members
            // here. Changing one without the other would break the Java equals/hashCode contract.
            return BindingsUtil.areEqual(this, o);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Hands BindingsUtil the dynamic store along with the instance.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> c) {
            // Checks against the dynamic store's struct name, which comes from whatever
            // StructValue the instance was built with.
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, c);
        }

        public <T extends Structure> T _convertTo(Class<T> c) {
            return BindingsUtil.convertTo(this, c);
        }

        public void _setDynamicField(String fieldName, DataValue dataValue) {
            // Names declared by the struct type are refused with BindingsException, so they can
            // only be set through the regular setters. Any other name is added to the store, or
            // replaces an entry of the same name.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            } else {
                __dynamicStructureFields.setField(fieldName, dataValue);
            }
        }

        public DataValue _getDynamicField(String fieldName) {
            // Asking for a name that is not in the store throws BindingsException instead of
            // returning null.
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            // Lists only names held in the dynamic store; declared members appear only if the
            // StructValue given at construction already held them.
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ItemDefinitions.info;
        }

        public String _getCanonicalName() {
            // Matches _getCanonicalTypeName for instances made by the public constructor, but an
            // instance from _newInstance reports whatever name its argument carries.
            return __dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * The given value becomes the dynamic store directly, so later _setDynamicField calls
         * write into that same StructValue.
         */
        public static Info _newInstance(StructValue dynamicStructValue) {
            return new Info(dynamicStructValue);
        }

        private static StructValue createEmptyStructValue() {
            // Names the empty store after the Info struct type, so _getCanonicalName matches
            // _getCanonicalTypeName by default.
            return new StructValue(ItemDefinitions.info.getName());
        }

        /**
         * Collects values for one Info. The constructor takes every field except sourceId and
         * description, which stay null unless their chainable setters are called; a repeated
         * setter call replaces the earlier value.
         */
        public final static class Builder {

            private boolean isMaster;
            private String sourceId;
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

            public Builder(boolean isMaster, String id, String libraryId, String name, String
                metadataVersion, String contentVersion, Calendar creation, Calendar modified, long
                size, String type) {
                this.isMaster = isMaster;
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

            public Builder setSourceId(String sourceId) {
                this.sourceId = sourceId;
                return this;
            }

            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            public Info build() {
                // Uses the public constructor, so the result always starts with an empty dynamic
                // store; each call yields a separate instance.
                Info info = new Info();
                info.setIsMaster(this.isMaster);
                info.setSourceId(this.sourceId);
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

    /**
     * Creation input carrying library id, name, description and type. It uses the same split
     * between declared members and a dynamic store as Info, with ItemDefinitions.createSpec as its
     * type.
     */
    public final static class CreateSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String libraryId;
        private String name;
        private String description;
        private String type;
        protected final StructValue __dynamicStructureFields;

        public CreateSpec () {
            this(createEmptyStructValue());
        }

        protected CreateSpec(StructValue dynamicFields) {
            Validate.notNull(dynamicFields);
            this.__dynamicStructureFields = dynamicFields;
        }

        public String getLibraryId() {
            return libraryId;
        }

        public void setLibraryId(String libraryId) {
            this.libraryId = libraryId;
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


        public String getType() {
            return type;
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
            StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }
        
        protected void _updateDataValue(StructValue dataValue) {
             // Only these four keys are written; anything else in the merged value comes from the
             // dynamic store copy.
             dataValue.setField("library_id", BindingsUtil.toDataValue(this.libraryId, _getType().getField("library_id")));
            dataValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name")));
            dataValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description")));
            dataValue.setField("type", BindingsUtil.toDataValue(this.type, _getType().getField("type")));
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
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> c) {
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, c);
        }

        public <T extends Structure> T _convertTo(Class<T> c) {
            return BindingsUtil.convertTo(this, c);
        }

        public void _setDynamicField(String fieldName, DataValue dataValue) {
            // Refuses any name declared by ItemDefinitions.createSpec, whatever value is passed.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            } else {
                __dynamicStructureFields.setField(fieldName, dataValue);
            }
        }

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
            return ItemDefinitions.createSpec;
        }

        public String _getCanonicalName() {
            return __dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            // Comes from the struct type alone and does not depend on any instance's dynamic
            // store.
            return _getClassType().getName();
        }

        public static CreateSpec _newInstance(StructValue dynamicStructValue) {
            return new CreateSpec(dynamicStructValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(ItemDefinitions.createSpec.getName());
        }

        /**
         * The constructor takes libraryId and name, while description and type stay null unless
         * set. For example, new Builder(lib, n).setType(t).build() gives a spec with libraryId
         * lib, name n, type t and description null.
         */
        public final static class Builder {

            private String libraryId;
            private String name;
            private String description;
            private String type;

            public Builder(String libraryId, String name) {
                this.libraryId = libraryId;
                this.name = name;
            }

            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            public Builder setType(String type) {
                this.type = type;
                return this;
            }

            public CreateSpec build() {
                // Each build starts from a fresh CreateSpec with an empty dynamic store, and the
                // four collected values are copied onto it.
                CreateSpec createSpec = new CreateSpec();
                createSpec.setLibraryId(this.libraryId);
                createSpec.setName(this.name);
                createSpec.setDescription(this.description);
                createSpec.setType(this.type);
                return createSpec;
            }
        }
    }

    /**
     * Update input with name, description and type, typed by ItemDefinitions.updateSpec; each
     * member is null until it is set.
     */
    public final static class UpdateSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String name;
        private String description;
        private String type;
        protected final StructValue __dynamicStructureFields;

        public UpdateSpec () {
            this(createEmptyStructValue());
        }

        protected UpdateSpec(StructValue dynamicFields) {
            Validate.notNull(dynamicFields);
            this.__dynamicStructureFields = dynamicFields;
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


        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }


        @Override
        public StructType _getType() {
            return ItemDefinitions.updateSpec;
        }

        @Override
        public StructValue _getDataValue() {
            // This is the same merge as the other two types: a copy of the dynamic store with
            // name, description and type written on top, null values included.
            StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }
        
        protected void _updateDataValue(StructValue dataValue) {
             dataValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name")));
            dataValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description")));
            dataValue.setField("type", BindingsUtil.toDataValue(this.type, _getType().getField("type")));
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
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> c) {
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, c);
        }

        public <T extends Structure> T _convertTo(Class<T> c) {
            return BindingsUtil.convertTo(this, c);
        }

        public void _setDynamicField(String fieldName, DataValue dataValue) {
            // Checked against ItemDefinitions.updateSpec's field names, so the declared fields can
            // only be changed through the setters.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            } else {
                __dynamicStructureFields.setField(fieldName, dataValue);
            }
        }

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
            return ItemDefinitions.updateSpec;
        }

        public String _getCanonicalName() {
            return __dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static UpdateSpec _newInstance(StructValue dynamicStructValue) {
            // Like the other _newInstance methods, this keeps the caller's StructValue as the
            // store, so its name and entries carry over.
            return new UpdateSpec(dynamicStructValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(ItemDefinitions.updateSpec.getName());
        }

        /**
         * Every value is optional here: new Builder().build() yields a spec whose three members
         * are all null. Each setter returns the builder so calls can be chained.
         */
        public final static class Builder {

            private String name;
            private String description;
            private String type;

            public Builder() {}

            public Builder setName(
                    String name) {
                this.name = name;
                return this;
            }

            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            public Builder setType(String type) {
                this.type = type;
                return this;
            }

            /**
             * All three values, including nulls, are written onto a fresh UpdateSpec with an empty
             * dynamic store.
             */
            public UpdateSpec build() {
                UpdateSpec updateSpec = new UpdateSpec();
                updateSpec.setName(this.name);
                updateSpec.setDescription(this.description);
                updateSpec.setType(this.type);
                return updateSpec;
            }
        }
    }
}
