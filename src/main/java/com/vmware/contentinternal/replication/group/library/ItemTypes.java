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

/**
 * Data types declarations for the library/item package.
 */
public interface ItemTypes {

    /**
     * Resource type for library.
     *
     */
    public static final String RESOURCE_TYPE = "com.vmware.content.Library";

    /**
     * Information about the item placement in the replication group.
     */
    final public class Info implements Serializable, StaticStructure {
        /**
         * Declared properties live in the Java fields, and extra ones live in
         * __dynamicStructureFields. The two are merged only in _getDataValue, so neither store
         * alone is the full value.
         */
        private static final long serialVersionUID = 1L;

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
         * Never null, because every constructor passes through the one that checks it. It holds
         * only the fields the type does not declare, plus the struct name that _getCanonicalName
         * and _hasTypeNameOf report.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public Info() {
            // Starts from an empty struct named after ItemDefinitions.info, so a new Info reports
            // the definition's name as its canonical name.
            this(createEmptyStructValue());
        }

        /**
         * Constructor for StructValue.
         *
         * @param sv StructValue
         */
        protected Info(StructValue sv) {
            // Validate.notNull throws IllegalArgumentException on null, so a missing struct fails
            // at construction instead of on first use.
            Validate.notNull(sv);
            __dynamicStructureFields = sv;
        }

        /**
         * Indicates whether this item is the master copy.
         *
         * @return Whether the item is the master copy.
         */
        public boolean getIsMaster() {
            return this.isMaster;
        }

        /**
         * {@link #getIsMaster()}
         *
         * @param isMaster New value for the master flag.
         */
        public void setIsMaster(boolean isMaster) {
            this.isMaster = isMaster;
        }

        /**
         * Identifier of replication group member which is master.
         *
         * @return Source id of item.
         */
        public String getSourceId() {
            return this.sourceId;
        }

        /**
         * {@link #getSourceId()}
         *
         * @param sourceId New value for source id.
         */
        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        /**
         * Identifier of item in the replication group member.
         *
         * @return Id of item.
         */
        public String getId() {
            return this.id;
        }

        /**
         * {@link #getId()}
         *
         * @param id New value for id.
         */
        public void setId(String id) {
            this.id = id;
        }

        /**
         * Identifier of library which contains the item in the replication group member.
         *
         * @return Id of library which contains the item.
         */
        public String getLibraryId() {
            return this.libraryId;
        }

        /**
         * {@link #getLibraryId()}
         *
         * @param libraryId New value for library id.
         */
        public void setLibraryId(String libraryId) {
            this.libraryId = libraryId;
        }

        /**
         * Name of item.
         *
         * @return Name of item.
         */
        public String getName() {
            return this.name;
        }

        /**
         * {@link #getName()}
         *
         * @param name New value for name.
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Description of item.
         *
         * @return Description of item.
         */
        public String getDescription() {
            return this.description;
        }

        /**
         * {@link #getDescription()}
         *
         * @param description New value for description.
         */
        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Metadata version of item.
         *
         * @return Metadata version of item.
         */
        public String getMetadataVersion() {
            return this.metadataVersion;
        }

        /**
         * {@link #getMetadataVersion()}
         *
         * @param metadataVersion New value for metadata version.
         */
        public void setMetadataVersion(String metadataVersion) {
            this.metadataVersion = metadataVersion;
        }

        /**
         * Content version of item.
         *
         * @return Content version of item.
         */
        public String getContentVersion() {
            return this.contentVersion;
        }

        /**
         * {@link #getContentVersion()}
         *
         * @param contentVersion New value for content version.
         */
        public void setContentVersion(String contentVersion) {
            this.contentVersion = contentVersion;
        }

        /**
         * Calendar indicating the item creation time.
         *
         * @return Creation time of item.
         */
        public Calendar getCreation() {
            return this.creation;
        }

        /**
         * {@link #getCreation()}
         *
         * @param creation New value for creation time.
         */
        public void setCreation(Calendar creation) {
            this.creation = creation;
        }

        /**
         * Calendar indicating the time item was last modified.
         *
         * @return Modified time of item.
         */
        public Calendar getModified() {
            return this.modified;
        }

        /**
         * {@link #getModified()}
         *
         * @param modified New value for modification time.
         */
        public void setModified(Calendar modified) {
            this.modified = modified;
        }

        /**
         * Total size of the item.
         *
         * @return Total size of the item.
         */
        public long getSize() {
            return this.size;
        }

        /**
         * {@link #getSize()}
         *
         * @param size Total size of item.
         */
        public void setSize(long size) {
            this.size = size;
        }

        /**
         * Type of the item.
         *
         * @return Type of the item.
         */
        public String getType() {
            return this.type;
        }

        /**
         * {@link #getType()}
         *
         * @param type New value for item type.
         */
        public void setType(String type) {
            this.type = type;
        }

        @Override
        public StructType _getType() {
            return ItemDefinitions.info;
        }

        @Override
        public StructValue _getDataValue() {
            // The static fields are written into the copy, not into __dynamicStructureFields. This
            // keeps the held struct limited to dynamic fields, and each call starts afresh from
            // it.
            StructValue sv = __dynamicStructureFields.copy();
            _updateDataValue(sv);
            return sv;
        }

        /**
         * Sets the value for all properties defined in this class.
         *
         * @param sv StructValue to be updated with properties from this class.
         */
        protected void _updateDataValue(StructValue sv) {
            // Keys are the wire names from ItemDefinitions.info, not the Java field names, and the
            // two must be kept in step. These writes come after the copy, so they replace any
            // same-named entries in the struct. isMaster and size are primitives, so an Info that
            // was never filled in still carries false and 0 for them.
            sv.setField("is_master", BindingsUtil.toDataValue(this.isMaster, _getType()
                    .getField("is_master")));
            sv.setField("source_id", BindingsUtil.toDataValue(this.sourceId, _getType()
                    .getField("source_id")));
            sv.setField("id",
                    BindingsUtil.toDataValue(this.id, _getType().getField("id")));
            sv.setField("library_id", BindingsUtil.toDataValue(this.libraryId, _getType()
                    .getField("library_id")));
            sv.setField("name",
                    BindingsUtil.toDataValue(this.name, _getType().getField("name")));
            sv.setField("description", BindingsUtil.toDataValue(this.description, _getType()
                    .getField("description")));
            sv.setField("metadata_version", BindingsUtil.toDataValue(this.metadataVersion, _getType()
                    .getField("metadata_version")));
            sv.setField("content_version", BindingsUtil.toDataValue(this.contentVersion, _getType()
                    .getField("content_version")));
            sv.setField("creation",
                    BindingsUtil.toDataValue(this.creation, _getType().getField("creation")));
            sv.setField("modified",
                    BindingsUtil.toDataValue(this.modified, _getType().getField("modified")));
            sv.setField("size",
                    BindingsUtil.toDataValue(this.size, _getType().getField("size")));
            sv.setField("type",
                    BindingsUtil.toDataValue(this.type, _getType().getField("type")));
        }

        @Override
        public void _validate() {
            // Validates the merged value, so dynamic fields are checked together with the static
            // ones. Each call builds a fresh copy first.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and hash both come from BindingsUtil. Change them together so that equal
            // objects keep equal hashes.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // The dynamic struct is passed along so that extra fields also appear in the text.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> cType) {
            // Checks the name carried by the held struct, not _getType(). An instance made by
            // _newInstance therefore answers according to the struct it wraps.
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, cType);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> cType) {
            return BindingsUtil.convertTo(this, cType);
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue newValue) {
            // A declared name is refused because _updateDataValue would overwrite it on every
            // _getDataValue, silently hiding the dynamic value.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            this.__dynamicStructureFields.setField(fieldName, newValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // An absent name throws instead of returning null. When presence is uncertain, consult
            // _getDynamicFieldNames first.
            if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ItemDefinitions.info;
        }

        @Override
        public String _getCanonicalName() {
            // Comes from the held struct, so it can differ from _getCanonicalTypeName for an
            // instance built by _newInstance.
            return __dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Keeps the given struct itself as the dynamic store, so later _setDynamicField calls
         * write into a struct the caller still holds. Passing null throws
         * IllegalArgumentException.
         */
        public static Info _newInstance(StructValue sv) {
            return new Info(sv);
        }

        private static StructValue createEmptyStructValue() {
            // Same name that _getClassType reports, so default instances and the type definition
            // agree.
            return new StructValue(ItemDefinitions.info.getName());
        }

        /**
         * Builder class for construction of Info.
         *
         * @see Info
         */
        public static final class Builder {
            /**
             * Required values arrive only through the constructor. sourceId and description stay
             * null unless their setters are called.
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
             * Constructs a builder with the required fields of Info.
             *
             * @param isMaster Indicates whether this item is the master copy.
             * @param id Identifier of item in the replication group member.
             * @param libraryId Identifier of library which contains the item in the replication
             *    group member.
             * @param name Name of item.
             * @param metadataVersion Metadata version of item.
             * @param contentVersion Content version of item.
             * @param creation Calendar indicating the item creation time.
             * @param modified Calendar indicating the time item was last modified.
             * @param size Total size of the item.
             * @param type Type of the item.
             * @see Info
             */
            public Builder(boolean isMaster, String id, String libraryId, String name,
                    String metadataVersion, String contentVersion, Calendar creation,
                    Calendar modified, long size, String type) {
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
                // Each call makes a new Info, so one builder can produce several. The Calendar
                // values are shared by reference, so changing one afterwards changes every Info
                // built from it.
                Info result = new Info();
                result.setIsMaster(this.isMaster);
                result.setSourceId(this.sourceId);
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

    /**
     * CreateSpec for item.
     */
    final public class CreateSpec implements Serializable, StaticStructure {
        /**
         * Input for creating an item. Only libraryId and name are required by the builder, while
         * description and type may stay null.
         */
        private static final long serialVersionUID = 1L;

        private String libraryId;
        private String name;
        private String description;
        private String type;

        /**
         * Never null. It holds only fields not declared in ItemDefinitions.createSpec, plus the
         * struct name.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public CreateSpec() {
            this(createEmptyStructValue());
        }

        /**
         * Constructor for StructValue.
         *
         * @param sv StructValue
         */
        protected CreateSpec(StructValue sv) {
            // Validate.notNull throws IllegalArgumentException on null.
            Validate.notNull(sv);
            __dynamicStructureFields = sv;
        }

        /**
         * Identifier of library which contains the item in the replication
         * group member.
         *
         * @return Id of library which contains the item.
         */
        public String getLibraryId() {
            return this.libraryId;
        }

        /**
         * {@link #getLibraryId()}
         *
         * @param libraryId New value for library identifier.
         */
        public void setLibraryId(String libraryId) {
            this.libraryId = libraryId;
        }

        /**
         * Name of item.
         *
         * @return Name of item.
         */
        public String getName() {
            return this.name;
        }

        /**
         * {@link #getName()}
         *
         * @param name New value for name.
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Description of item.
         *
         * @return Description of item, <tt>null</tt> if not specified.
         */
        public String getDescription() {
            return this.description;
        }

        /**
         * {@link #getDescription()}
         *
         * @param description New value for description.
         */
        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Type of the item.
         *
         * @return Type of the item, <tt>null</tt> if not specified.
         */
        public String getType() {
            return this.type;
        }

        /**
         * {@link #getType()}
         *
         * @param type New value for item type.
         */
        public void setType(String type) {
            this.type = type;
        }

        @Override
        public StructType _getType() {
            return ItemDefinitions.createSpec;
        }

        @Override
        public StructValue _getDataValue() {
            // Static fields go into the copy, so the held struct keeps only dynamic fields between
            // calls.
            StructValue sv = __dynamicStructureFields.copy();
            _updateDataValue(sv);
            return sv;
        }

        /**
         * Sets the value for all properties defined in this class.
         *
         * @param sv StructValue to be updated with properties from this class.
         */
        protected void _updateDataValue(StructValue sv) {
            // All four keys are always written, even when description or type is null. The keys
            // are wire names and must match ItemDefinitions.createSpec.
            sv.setField("library_id", BindingsUtil.toDataValue(this.libraryId, _getType()
                    .getField("library_id")));
            sv.setField("name", BindingsUtil.toDataValue(this.name, _getType()
                    .getField("name")));
            sv.setField("description", BindingsUtil.toDataValue(this.description, _getType()
                    .getField("description")));
            sv.setField("type",
                    BindingsUtil.toDataValue(this.type, _getType().getField("type")));
        }

        @Override
        public void _validate() {
            // Validates the merged value, so the dynamic fields are checked too.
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
        public boolean _hasTypeNameOf(Class<? extends Structure> cType) {
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, cType);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> cType) {
            return BindingsUtil.convertTo(this, cType);
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue newValue) {
            // A declared name is refused because _updateDataValue would overwrite it on every
            // _getDataValue.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            this.__dynamicStructureFields.setField(fieldName, newValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // An absent name throws instead of returning null.
            if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ItemDefinitions.createSpec;
        }

        @Override
        public String _getCanonicalName() {
            return __dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Wraps the given struct without copying it, so the caller and this instance share the
         * dynamic store.
         */
        public static CreateSpec _newInstance(StructValue sv) {
            return new CreateSpec(sv);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(ItemDefinitions.createSpec.getName());
        }

        /**
         * Builder class for construction of CreateSpec.
         *
         * @see CreateSpec
         */
        public static final class Builder {
            /**
             * libraryId and name come only through the constructor, while description and type
             * stay null unless set.
             */
            private String libraryId;
            private String name;
            private String description;
            private String type;

            /**
             * Constructs a builder with the required fields of CreateSpec.
             *
             * @param libraryId Identifier of library which contains the item in the replication
             *    group member.
             * @param name Name of item.
             * @see CreateSpec
             */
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
                // A new CreateSpec is made on every call, so the builder can be reused.
                CreateSpec result = new CreateSpec();
                result.setLibraryId(this.libraryId);
                result.setName(this.name);
                result.setDescription(this.description);
                result.setType(this.type);
                return result;
            }
        }
    }

    /**
     * UpdateSpec for item.
     */
    final public class UpdateSpec implements Serializable, StaticStructure {
        /**
         * Every property is optional, and null means not specified, as the getters describe. A
         * spec with nothing set is therefore valid to build.
         */
        private static final long serialVersionUID = 1L;

        private String name;
        private String description;
        private String type;

        /**
         * Never null. It holds only fields not declared in ItemDefinitions.updateSpec, plus the
         * struct name.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Default constructor.
         */
        public UpdateSpec() {
            this(createEmptyStructValue());
        }

        /**
         * Constructor for StructValue.
         *
         * @param sv StructValue
         */
        protected UpdateSpec(StructValue sv) {
            // Validate.notNull throws IllegalArgumentException on null.
            Validate.notNull(sv);
            __dynamicStructureFields = sv;
        }

        /**
         * If specified, set name of item.
         *
         * @return Name of item, <tt>null</tt> if not specified.
         */
        public String getName() {
            return this.name;
        }

        /**
         * {@link #getName()}
         *
         * @param name New value for name.
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * If specified, set description of item.
         *
         * @return Description of item, <tt>null</tt> if not specified.
         */
        public String getDescription() {
            return this.description;
        }

        /**
         * {@link #getDescription()}
         *
         * @param description New value for description.
         */
        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * If specified, set type of the item.
         *
         * @return Type of the item, <tt>null</tt> if not specified.
         */
        public String getType() {
            return this.type;
        }

        /**
         * {@link #getType()}
         *
         * @param type New value for item type.
         */
        public void setType(String type) {
            this.type = type;
        }

        @Override
        public StructType _getType() {
            return ItemDefinitions.updateSpec;
        }

        @Override
        public StructValue _getDataValue() {
            // Static fields go into the copy, so the held struct keeps only dynamic fields between
            // calls.
            StructValue sv = __dynamicStructureFields.copy();
            _updateDataValue(sv);
            return sv;
        }

        /**
         * Sets the value for all properties defined in this class.
         *
         * @param sv StructValue to be updated with properties from this class.
         */
        protected void _updateDataValue(StructValue sv) {
            // All three keys are always written, including null ones. The keys are wire names and
            // must match ItemDefinitions.updateSpec.
            sv.setField("name",
                    BindingsUtil.toDataValue(this.name, _getType().getField("name")));
            sv.setField("description", BindingsUtil.toDataValue(this.description, _getType()
                    .getField("description")));
            sv.setField("type",
                    BindingsUtil.toDataValue(this.type, _getType().getField("type")));
        }

        @Override
        public void _validate() {
            // Validates the merged value, so the dynamic fields are checked too.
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
        public boolean _hasTypeNameOf(Class<? extends Structure> cType) {
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, cType);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> cType) {
            return BindingsUtil.convertTo(this, cType);
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue newValue) {
            // A declared name is refused because _updateDataValue would overwrite it on every
            // _getDataValue.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name " + fieldName);
            }
            this.__dynamicStructureFields.setField(fieldName, newValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // An absent name throws instead of returning null.
            if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ItemDefinitions.updateSpec;
        }

        @Override
        public String _getCanonicalName() {
            return __dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Wraps the given struct without copying it, so the caller and this instance share the
         * dynamic store.
         */
        public static UpdateSpec _newInstance(StructValue sv) {
            return new UpdateSpec(sv);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(ItemDefinitions.updateSpec.getName());
        }

        /**
         * Builder class for construction of UpdateSpec.
         *
         * @see UpdateSpec
         */
        public static final class Builder {
            /**
             * No field is required, so every one stays null until its setter is called.
             */
            private String name;
            private String description;
            private String type;

            /**
             * Constructs a builder with no fields set.
             *
             * @see UpdateSpec
             */
            public Builder() {
            }

            public Builder setName(String name) {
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

            public UpdateSpec build() {
                // A new UpdateSpec is made on every call, so the builder can be reused.
                UpdateSpec result = new UpdateSpec();
                result.setName(this.name);
                result.setDescription(this.description);
                result.setType(this.type);
                return result;
            }
        }
    }
}
