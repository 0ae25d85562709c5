package com.vmware.contentinternal.local;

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
import java.util.Calendar;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Value types for the library operations. Classes nested in an interface are implicitly public and
 * static, so they are reachable as LibraryTypes.Info and so on, and LibrarySyncProvider inherits
 * them.
 */
public interface LibraryTypes {

    public static final String RESOURCE_TYPE = "com.vmware.content.Library";

    /**
     * Typed fields live in Java fields, while __dynamicStructureFields holds only the structure
     * name and any extra fields. The two are merged only in _getDataValue.
     */
    static final class Info implements Serializable, StaticStructure {
        /**
         * Changing this value makes instances serialized with 1L unreadable by Java serialization.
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
        
        /**
         * Never null, because both constructors pass through the Validate.notNull check.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Initialize an empty structure.
         * 
         */
        public Info() {
            this(createEmptyStructValue());
        }

        /**
         * Initialize the structure with a {@code StructValue}.
         * 
         * @param dataValue structure value
         */
        protected Info(StructValue dataValue) {
            // Only the reference is kept, so later _setDynamicField calls also change the caller's
            // StructValue. The typed fields are not read from dataValue and stay null until they
            // are set.
            Validate.notNull(dataValue);
            __dynamicStructureFields = dataValue;
        }

        /**
         * Returns the stored list itself, so changes to it show up in this instance and in later
         * _getDataValue results.
         */
        public List<com.vmware.contentinternal.library.Storage> getStorageLocations() {
            return this.storageLocations;
        }

        public void setStorageLocations(List<com.vmware.contentinternal.library.Storage> storageLocations) {
            this.storageLocations = storageLocations;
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

        /**
         * Get the type of the structure: 'info'.
         * 
         * @return Type of the structure.
         */
        @Override
        public StructType _getType() {
            return LibraryDefinitions.info;
        }

        /**
         * Get the structure as {@link StructValue}.
         * 
         * @return {@link StructValue} representing the structure.
         */
        @Override
        public StructValue _getDataValue() {
            // Static fields are written into the copy, never into the stored value, so this call
            // leaves __dynamicStructureFields unchanged. With one extra field set, the result
            // holds 9 fields: the 8 static ones plus the extra one.
            StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the passed {@link StructValue} with the contents of this
         * structure.
         * 
         * @param dataValue Instance of 
         * {@link com.vmware.vapi.data.StructValue} to be updated.
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Every static field is written, null or not, and overwrites any entry of the same
            // name taken from the dynamic value. Names are the snake_case wire names, for example
            // metadataVersion goes out as metadata_version.
            dataValue.setField("storage_locations", 
                BindingsUtil.toDataValue(storageLocations, 
                                         _getType().getField("storage_locations")));
            dataValue.setField("id", 
                BindingsUtil.toDataValue(id, 
                                         _getType().getField("id")));
            dataValue.setField("name", 
                BindingsUtil.toDataValue(name, 
                                         _getType().getField("name")));
            dataValue.setField("description", 
                BindingsUtil.toDataValue(description, 
                                         _getType().getField("description")));
            dataValue.setField("type", 
                BindingsUtil.toDataValue(type, 
                                         _getType().getField("type")));
            dataValue.setField("creation", 
                BindingsUtil.toDataValue(creation, 
                                         _getType().getField("creation")));
            dataValue.setField("modified", 
                BindingsUtil.toDataValue(modified, 
                                         _getType().getField("modified")));
            dataValue.setField("metadata_version", 
                BindingsUtil.toDataValue(metadataVersion, 
                                         _getType().getField("metadata_version")));
        }

        /**
         * Validates value of the structure recursively.
         * 
         * @see com.vmware.vapi.bindings.Structure#_validate()
         */
        @Override
        public void _validate() {
            // Validates the merged value, so dynamic fields are checked along with the typed ones.
            _getType().validate(_getDataValue());
        }

        /**
         * equals and hashCode both delegate to BindingsUtil, so they must be changed together.
         */
        @Override
        public boolean equals(Object other){
            return BindingsUtil.areEqual(this, other);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString(){
            // Passes the wrapped value rather than the merged value from _getDataValue.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, type);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> type) {
            return BindingsUtil.convertTo(this, type);
        }

        @Override
        public void _setDynamicField(String name, DataValue value) {
            // A static name is rejected because _updateDataValue would overwrite it in every data
            // value. For example, _setDynamicField("name", v) throws, while "extra" is stored.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException(
                    "The structure contains static field with name " + name);
            }
            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            // The check is against the names held by the wrapped value, not against the static
            // names. An instance wrapping a full StructValue therefore returns its "name" entry
            // here. An absent name throws rather than returning null.
            if (!__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Get the type of the structure.
         * 
         * @return Type of the structure
         */
        public static StructType _getClassType(){
            return LibraryDefinitions.info;
        }

        /**
         * Get the canonical name of the structure this instance takes.
         * 
         * @return String representing the «canonical name» of the structure
         */
        @Override
        public String _getCanonicalName(){
            // This is the name of the wrapped value, which no constructor checks. After
            // _newInstance it can differ from _getCanonicalTypeName, while the no-argument
            // constructor makes the two equal.
            return __dynamicStructureFields.getName();
        }

        /**
         * Get the canonical name of the structure.
         * 
         * @return String representing the «canonical name» of the structure
         */
        public static String _getCanonicalTypeName(){
            return _getClassType().getName();
        }


        /**
         * Return a new value of {@link Info} class based on Structure Value
         * 
         * @param dataValue Value for the structure
         * @return New {@link Info} instance wrapping the value.
         */
        public static Info _newInstance(StructValue dataValue){
            // Wraps dataValue directly, with the same effect as the protected constructor.
            return new Info(dataValue);
        }

        /**
         * Create {@code StructValue} for structure {@link Info}.
         * 
         * @return
         *     New instance of {@code StructValue} for structure {@link Info}.
         */
        private static StructValue createEmptyStructValue(){
            return new StructValue(
                LibraryDefinitions.info.getName());
        }

        /**
         * Builder class for {@link Info} class.
         */
        public static final class Builder {
            private List<Storage> storageLocations;
            private String id;
            private String name;
            private String description;
            private Type type;
            private Calendar creation;
            private Calendar modified;
            private String metadataVersion;

            /**
             * Takes every field except description, which is the only one set through a builder
             * method. Null arguments are not rejected here.
             */
            public Builder(List<Storage> storageLocations, String id, String name, Type type, Calendar creation, Calendar modified, String metadataVersion){
                this.storageLocations = storageLocations;
                this.id = id;
                this.name = name;
                this.type = type;
                this.creation = creation;
                this.modified = modified;
                this.metadataVersion = metadataVersion;
            }

            /**
             * Set the optional description.
             * 
             * @param description New value being set
             */
            public Builder setDescription(String description)  {
                this.description = description;return this;
            }

            /**
             * Return new {@link Info} instance.
             * 
             * @return {@link Info} instance.
             */
            public Info build() {
                // Each build() returns a new Info, but the list and Calendar objects are shared by
                // reference. Changing them after build() affects every instance built from this
                // builder.
                Info s = new Info();
                s.setStorageLocations(storageLocations);
                s.setId(id);
                s.setName(name);
                s.setDescription(description);
                s.setType(type);
                s.setCreation(creation);
                s.setModified(modified);
                s.setMetadataVersion(metadataVersion);
                return s;
            }
        }
    }

    /**
     * Same layout as Info, for the create input. Its builder requires name and storageLocations.
     */
    static final class CreateSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;

        private String name;
        private String description;
        private List<Storage> storageLocations;
        
        protected final StructValue __dynamicStructureFields;

        /**
         * Initialize an empty structure.
         * 
         */
        public CreateSpec() {
            this(createEmptyStructValue());
        }

        /**
         * Initialize the structure with a {@code StructValue}.
         * 
         * @param dataValue structure value
         */
        protected CreateSpec(StructValue dataValue) {
            Validate.notNull(dataValue);
            __dynamicStructureFields = dataValue;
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

        public List<com.vmware.contentinternal.library.Storage> getStorageLocations() {
            return this.storageLocations;
        }

        public void setStorageLocations(List<com.vmware.contentinternal.library.Storage> storageLocations) {
            this.storageLocations = storageLocations;
        }

        /**
         * Get the type of the structure: 'create_spec'.
         * 
         * @return Type of the structure.
         */
        @Override
        public StructType _getType() {
            return LibraryDefinitions.createSpec;
        }

        /**
         * Get the structure as {@link StructValue}.
         * 
         * @return {@link StructValue} representing the structure.
         */
        @Override
        public StructValue _getDataValue() {
            // Same merge as in Info: the three static fields are written over a copy of the
            // dynamic ones.
            StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the passed {@link StructValue} with the contents of this
         * structure.
         * 
         * @param dataValue Instance of 
         * {@link com.vmware.vapi.data.StructValue} to be updated.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("name", 
                BindingsUtil.toDataValue(name, 
                                         _getType().getField("name")));
            dataValue.setField("description", 
                BindingsUtil.toDataValue(description, 
                                         _getType().getField("description")));
            dataValue.setField("storage_locations", 
                BindingsUtil.toDataValue(storageLocations, 
                                         _getType().getField("storage_locations")));
        }

        /**
         * Validates value of the structure recursively.
         * 
         * @see com.vmware.vapi.bindings.Structure#_validate()
         */
        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object other){
            return BindingsUtil.areEqual(this, other);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString(){
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, type);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> type) {
            return BindingsUtil.convertTo(this, type);
        }

        @Override
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException(
                    "The structure contains static field with name " + name);
            }
            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            if (!__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Get the type of the structure.
         * 
         * @return Type of the structure
         */
        public static StructType _getClassType(){
            return LibraryDefinitions.createSpec;
        }

        /**
         * Get the canonical name of the structure this instance takes.
         * 
         * @return String representing the «canonical name» of the structure
         */
        @Override
        public String _getCanonicalName(){
            return __dynamicStructureFields.getName();
        }

        /**
         * Get the canonical name of the structure.
         * 
         * @return String representing the «canonical name» of the structure
         */
        public static String _getCanonicalTypeName(){
            return _getClassType().getName();
        }


        /**
         * Return a new value of {@link CreateSpec} class based on Structure
         * Value
         * 
         * @param dataValue Value for the structure
         * @return New {@link CreateSpec} instance wrapping the value.
         */
        public static CreateSpec _newInstance(StructValue dataValue){
            return new CreateSpec(dataValue);
        }

        /**
         * Create {@code StructValue} for structure {@link CreateSpec}.
         * 
         * @return
         *     New instance of {@code StructValue} for structure {@link
         *     CreateSpec}.
         */
        private static StructValue createEmptyStructValue(){
            return new StructValue(
                LibraryDefinitions.createSpec.getName());
        }

        /**
         * Builder class for {@link CreateSpec} class.
         */
        public static final class Builder {
            private String name;
            private String description;
            private List<Storage> storageLocations;

            /**
             * description stays null unless setDescription is called.
             */
            public Builder(String name, List<Storage> storageLocations){
                this.name = name;
                this.storageLocations = storageLocations;
            }

            /**
             * Set the optional description.
             * 
             * @param description New value being set
             */
            public Builder setDescription(String description)  {
                this.description = description;return this;
            }

            /**
             * Return new {@link CreateSpec} instance.
             * 
             * @return {@link CreateSpec} instance.
             */
            public CreateSpec build() {
                CreateSpec s = new CreateSpec();
                s.setName(name);
                s.setDescription(description);
                s.setStorageLocations(storageLocations);
                return s;
            }
        }
    }

    /**
     * Same layout as Info, holding only name and description.
     */
    static final class UpdateSpec implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;

        private String name;
        private String description;
        
        protected final StructValue __dynamicStructureFields;

        /**
         * Initialize an empty structure.
         * 
         */
        public UpdateSpec() {
            this(createEmptyStructValue());
        }

        /**
         * Initialize the structure with a {@code StructValue}.
         * 
         * @param dataValue structure value
         */
        protected UpdateSpec(StructValue dataValue) {
            Validate.notNull(dataValue);
            __dynamicStructureFields = dataValue;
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

        /**
         * Get the type of the structure: 'update_spec'.
         * 
         * @return Type of the structure.
         */
        @Override
        public StructType _getType() {
            return LibraryDefinitions.updateSpec;
        }

        /**
         * Get the structure as {@link StructValue}.
         * 
         * @return {@link StructValue} representing the structure.
         */
        @Override
        public StructValue _getDataValue() {
            // Only name and description are written; any other entry comes from the wrapped value
            // unchanged.
            StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Update the passed {@link StructValue} with the contents of this
         * structure.
         * 
         * @param dataValue Instance of 
         * {@link com.vmware.vapi.data.StructValue} to be updated.
         */
        protected void _updateDataValue(StructValue dataValue) {
            dataValue.setField("name", 
                BindingsUtil.toDataValue(name, 
                                         _getType().getField("name")));
            dataValue.setField("description", 
                BindingsUtil.toDataValue(description, 
                                         _getType().getField("description")));
        }

        /**
         * Validates value of the structure recursively.
         * 
         * @see com.vmware.vapi.bindings.Structure#_validate()
         */
        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object other){
            return BindingsUtil.areEqual(this, other);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString(){
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, type);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> type) {
            return BindingsUtil.convertTo(this, type);
        }

        @Override
        public void _setDynamicField(String name, DataValue value) {
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException(
                    "The structure contains static field with name " + name);
            }
            __dynamicStructureFields.setField(name, value);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            if (!__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException(
                    "The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Get the type of the structure.
         * 
         * @return Type of the structure
         */
        public static StructType _getClassType(){
            return LibraryDefinitions.updateSpec;
        }

        /**
         * Get the canonical name of the structure this instance takes.
         * 
         * @return String representing the «canonical name» of the structure
         */
        @Override
        public String _getCanonicalName(){
            return __dynamicStructureFields.getName();
        }

        /**
         * Get the canonical name of the structure.
         * 
         * @return String representing the «canonical name» of the structure
         */
        public static String _getCanonicalTypeName(){
            return _getClassType().getName();
        }


        /**
         * Return a new value of {@link UpdateSpec} class based on Structure
         * Value
         * 
         * @param dataValue Value for the structure
         * @return New {@link UpdateSpec} instance wrapping the value.
         */
        public static UpdateSpec _newInstance(StructValue dataValue){
            return new UpdateSpec(dataValue);
        }

        /**
         * Create {@code StructValue} for structure {@link UpdateSpec}.
         * 
         * @return
         *     New instance of {@code StructValue} for structure {@link
         *     UpdateSpec}.
         */
        private static StructValue createEmptyStructValue(){
            return new StructValue(
                LibraryDefinitions.updateSpec.getName());
        }

        /**
         * Builder class for {@link UpdateSpec} class.
         */
        public static final class Builder {
            /**
             * The builder has no constructor arguments, so both fields are optional. A build()
             * with nothing set yields null for both.
             */
            private String name;
            private String description;

            /**
             * Set the name.
             * 
             * @param name New value being set
             */
            public Builder setName(String name)  {
                this.name = name;return this;
            }

            /**
             * Set the description.
             * 
             * @param description New value being set
             */
            public Builder setDescription(String description)  {
                this.description = description;return this;
            }

            /**
             * Return new {@link UpdateSpec} instance.
             * 
             * @return {@link UpdateSpec} instance.
             */
            public UpdateSpec build() {
                UpdateSpec s = new UpdateSpec();
                s.setName(name);
                s.setDescription(description);
                return s;
            }
        }
    }

}
