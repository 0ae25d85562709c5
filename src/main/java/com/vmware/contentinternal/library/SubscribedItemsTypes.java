package com.vmware.contentinternal.library;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Each struct here takes its StructType from SubscribedItemsDefinitions. The field names written
 * in every _updateDataValue must exist in those definitions.
 */
public interface SubscribedItemsTypes {

    
    /**
     * Represents the enumerated type {@code Domain}.
     */
    public final static class Domain extends ApiEnumeration<Domain> {
    
    
        /**
         * All possible values of this enumerated type {@code Domain}.
         */
        public enum Values {
            /**
             * Represents the {@code Domain#SYSTEM} enumeration value.
             */
            SYSTEM,
            /**
             * Represents the {@code Domain#GENERAL} enumeration value.
             */
            GENERAL,
            /**
             * This is not one of the declared constants. It is left out of $VALUES and the name
             * map, and getEnumValue reports it for every name that matches no other value.
             */
            _UNKNOWN,
        }
        
        /**
         * Represents {@code Domain#SYSTEM} enumeration value.
         */
        public static final Domain SYSTEM = new Domain(Values.SYSTEM.name());
        /**
         * Represents {@code Domain#GENERAL} enumeration value.
         */
        public static final Domain GENERAL = new Domain(Values.GENERAL.name());
        
        private static final long serialVersionUID = 1L;
        
        // has to come after the constants it lists
        private static final Domain[] $VALUES = { SYSTEM, GENERAL };
        /**
         * Static initializers run in textual order, so this map must stay below $VALUES; moved
         * above it, buildNameMap would be handed a null array. Only SYSTEM and GENERAL become
         * keys, never _UNKNOWN.
         */
        private static final Map<String, Domain> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);
        
        /**
         * This instance is named "_UNKNOWN", so isUnknown returns true for it.
         */
        private Domain() {
            super(Values._UNKNOWN.name());
        }
        
        private Domain(String name) {
            super(name);
        }
        
        /**
         * Returns an array containing the constants of this enum type, in the order they are
         * declared. This method may be used to iterate over the constants.
         *
         * @return an array containing the constants of this enum type, in the order their are
         *         declared.
         */
        public static Domain[] values() {
            // A clone is returned so callers cannot overwrite or reorder the shared array. Each
            // call returns a distinct array holding the same two constants.
            return $VALUES.clone();
        }
        
        /**
         * Returns the constant with the specified name. Unknown names give a new instance with
         * that name.
         *
         * @param name the name of the constant to be returned.
         * @return the constant with the specified name.
         * @throws NullPointerException if the parameter is {@code null}.
         */
        public static Domain valueOf(String name) {
            // A null name fails fast with a bare NullPointerException before the map lookup, so it
            // never yields an instance.
            if (name == null) {
                throw new NullPointerException();
            }
            Domain predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // A name outside the map is kept rather than rejected. Each call builds a new
            // instance, so two unknown values with the same name are never the same reference;
            // only the predefined constants can be compared with ==.
            return new Domain(name);
        }
        
        /**
         * Checks whether the constant value of this type is unknown.
         *
         * @return {@code true} if it is unknown.
         */
        public boolean isUnknown() {
            // This is true for every name outside Values. It is also true for an instance
            // literally named "_UNKNOWN", because that string matches the fallback constant
            // itself.
            return this.getEnumValue() == Values._UNKNOWN;
        }
        
        /**
         * Returns the constant value of this type.
         *
         * @return the value or {@link Values#_UNKNOWN} if the value is unknown.
         */
        public Values getEnumValue() {
            try {
                // The match is exact and case-sensitive: an instance named "system" reports
                // _UNKNOWN, while one named "SYSTEM" reports SYSTEM.
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }
        
        /**
         * Deserialization creates a new object. Routing it through valueOf hands back the shared
         * SYSTEM or GENERAL constant, so identity comparison with those constants still holds
         * after a round trip. Any other name comes back as a fresh instance.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    
    }

    
    /**
     * Describes the subscribed library item.
     */
    public final static class CreateSpec implements Serializable, StaticStructure {
    
        /**
         * Static fields live in the Java fields below. The StructValue holds only the type name
         * and any dynamic fields, and _getDataValue merges the two into the wire form on demand.
         */
        private static final long serialVersionUID = 1L;
        /**
         * An optional unique identifier used to determine if a client's request to create a
         * subscribed library item is a duplicate of a prior request.
         */
        private String clientToken;
        /**
         * Identifier of the subscribed library that will contain the subscribed item.
         */
        private String subscribedLibrary;
        /**
         * The source library item.
         */
        private String sourceLibraryItem;
        /**
         * The client-provided item name.
         */
        private String name;
        /**
         * The client-provided item description.
         */
        private String description;
        /**
         * Type of the subscribed library item.
         */
        private String type;
        /**
         * The metadata version of this subscribed library item.
         */
        private String metadataVersion;
        /**
         * The metadata generation number of this subscribed library item.
         */
        private Long metadataGenerationNum;
        /**
         * A mapping of the dynamic fields of this structure type to their values.
         */
        protected final StructValue __dynamicStructureFields;
        
        /**
         * Builder class for creating instances of {@link CreateSpec}
         */
        public static final class Builder {
        
        
            private String clientToken;
            private String subscribedLibrary;
            private String sourceLibraryItem;
            private String name;
            private String description;
            private String type;
            private String metadataVersion;
            private Long metadataGenerationNum;
        
        
            /**
             * Create a builder for creating instances of {@link CreateSpec}
             */
            public Builder(String subscribedLibrary, String sourceLibraryItem, String name, String type, String metadataVersion) {
                // These five arguments are the fields this builder takes up front; clientToken,
                // description and metadataGenerationNum are optional setters. Nothing is checked
                // here, so null is accepted until _validate runs.
                this.subscribedLibrary = subscribedLibrary;
                this.sourceLibraryItem = sourceLibraryItem;
                this.name = name;
                this.type = type;
                this.metadataVersion = metadataVersion;
            }
        
        
            /**
             * An optional unique identifier used to determine if a client's request to create a
             * subscribed library item is a duplicate of a prior request.
             */
            public Builder setClientToken(String clientToken) {
                this.clientToken = clientToken;
                return this;
            }
        
        
            /**
             * The client-provided item description.
             */
            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }
        
        
            /**
             * The metadata generation number of this subscribed library item.
             */
            public Builder setMetadataGenerationNum(Long metadataGenerationNum) {
                this.metadataGenerationNum = metadataGenerationNum;
                return this;
            }
        
        
            /**
             * Create a {@link CreateSpec} instance.
             */
            public CreateSpec build(){
                // Each build call makes a new spec with its own empty StructValue. One builder can
                // therefore produce several independent specs, none carrying dynamic fields.
                CreateSpec result = new CreateSpec();
                result.setClientToken(this.clientToken);
                result.setSubscribedLibrary(this.subscribedLibrary);
                result.setSourceLibraryItem(this.sourceLibraryItem);
                result.setName(this.name);
                result.setDescription(this.description);
                result.setType(this.type);
                result.setMetadataVersion(this.metadataVersion);
                result.setMetadataGenerationNum(this.metadataGenerationNum);
                return result;
            }
        
        }
        
        /**
         * An optional unique identifier used to determine if a client's request to create a
         * subscribed library item is a duplicate of a prior request.
         */
        
        public String getClientToken() {
            return clientToken;
        }
        
        /**
         * An optional unique identifier used to determine if a client's request to create a
         * subscribed library item is a duplicate of a prior request.
         */
        public void setClientToken(String clientToken) {
            this.clientToken = clientToken;
        }
        
        /**
         * Identifier of the subscribed library that will contain the subscribed item.
         */
        
        public String getSubscribedLibrary() {
            return subscribedLibrary;
        }
        
        /**
         * Identifier of the subscribed library that will contain the subscribed item.
         */
        public void setSubscribedLibrary(String subscribedLibrary) {
            this.subscribedLibrary = subscribedLibrary;
        }
        
        /**
         * The source library item.
         */
        
        public String getSourceLibraryItem() {
            return sourceLibraryItem;
        }
        
        /**
         * The source library item.
         */
        public void setSourceLibraryItem(String sourceLibraryItem) {
            this.sourceLibraryItem = sourceLibraryItem;
        }
        
        /**
         * The client-provided item name.
         */
        
        public String getName() {
            return name;
        }
        
        /**
         * The client-provided item name.
         */
        public void setName(String name) {
            this.name = name;
        }
        
        /**
         * The client-provided item description.
         */
        
        public String getDescription() {
            return description;
        }
        
        /**
         * The client-provided item description.
         */
        public void setDescription(String description) {
            this.description = description;
        }
        
        /**
         * Type of the subscribed library item.
         */
        
        public String getType() {
            return type;
        }
        
        /**
         * Type of the subscribed library item.
         */
        public void setType(String type) {
            this.type = type;
        }
        
        /**
         * The metadata version of this subscribed library item.
         */
        
        public String getMetadataVersion() {
            return metadataVersion;
        }
        
        /**
         * The metadata version of this subscribed library item.
         */
        public void setMetadataVersion(String metadataVersion) {
            this.metadataVersion = metadataVersion;
        }
        
        /**
         * The metadata generation number of this subscribed library item.
         */
        
        public Long getMetadataGenerationNum() {
            return metadataGenerationNum;
        }
        
        /**
         * The metadata generation number of this subscribed library item.
         */
        public void setMetadataGenerationNum(Long metadataGenerationNum) {
            this.metadataGenerationNum = metadataGenerationNum;
        }
        
        /**
         * Returns the same result as {@link SubscribedItemsTypes.CreateSpec#_getClassType()}.
         *
         * @return the {@link StructType} of this structure.
         */
        @Override
        public StructType _getType() {
            return SubscribedItemsDefinitions.createSpec;
        }
        
        /**
         * The {@link StructValue Structure Value} representation of this native
         * {@link CreateSpec} instance.
         * <p>
         * @return The {@link StructValue Structure Value} with the dynamic fields.
         */
        @Override
        public StructValue _getDataValue() {
            // The static fields are written into a copy so they never enter
            // __dynamicStructureFields. Writing into the backing value instead would make them
            // show up in _getDynamicFieldNames and in toString as if they were dynamic.
            StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }
        
        protected void _updateDataValue(StructValue structValue){
        
            // Static fields are written after the copied dynamic ones, so they replace any entry
            // of the same name that arrived through _newInstance. Each key is also looked up with
            // getField, so it must match the snake_case field name in the StructType exactly.
            structValue.setField(
                "client_token", BindingsUtil.toDataValue(clientToken, _getType().getField("client_token")));
            structValue.setField(
                "subscribed_library", BindingsUtil.toDataValue(subscribedLibrary, _getType().getField("subscribed_library")));
            structValue.setField(
                "source_library_item", BindingsUtil.toDataValue(sourceLibraryItem, _getType().getField("source_library_item")));
            structValue.setField(
                "name", BindingsUtil.toDataValue(name, _getType().getField("name")));
            structValue.setField(
                "description", BindingsUtil.toDataValue(description, _getType().getField("description")));
            structValue.setField(
                "type", BindingsUtil.toDataValue(type, _getType().getField("type")));
            structValue.setField(
                "metadata_version", BindingsUtil.toDataValue(metadataVersion, _getType().getField("metadata_version")));
            structValue.setField(
                "metadata_generation_num", BindingsUtil.toDataValue(metadataGenerationNum, _getType().getField("metadata_generation_num")));
        }
        
        /**
         * Validates this structure's invariants.
         */
        @Override
        public void _validate() {
            // Setters and the Builder accept any value, including null in fields the constructor
            // asks for. This is the only check in the class, and it runs on the merged value,
            // dynamic fields included.
            _getType().validate(_getDataValue());
        }
        
        /**
         * Checks whether another object is identical to this one.
         * <p>
         * @param obj The object to be compared.
         * @return Whether this object is identical to the passed one.
         */
        @Override
        public boolean equals(java.lang.Object obj) {
            // Equality and hashCode both delegate to BindingsUtil; keep them paired so that equal
            // specs hash alike.
            return BindingsUtil.areEqual(this, obj);
        }
        
        /**
         * Computes a hash code for this instance.
         * @return The computed hash code.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        
        /**
         * Returns a string representation of this instance, including its dynamic fields.
         * <p>
         * @return The string representation of this object.
         */
        @Override
        public String toString() {
            // The backing StructValue is passed in so that dynamic fields appear in the text
            // alongside the static ones.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
        
        /**
         * Checks whether the structure name that is returned by the {@link #_getCanonicalName}
         * method is the same as the specified class's anotated name.
         * @param clazz The class object of the specified Java class that implements
         *        {@link Structure}.
         * @return Whether this structure implements the class's type (directly or indirectly)
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            // The comparison uses the name stored in the backing StructValue. For instances made
            // through _newInstance, that is whatever name the value carried, not necessarily this
            // class's type name.
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }
        
        /**
         * Converts this structure to the specified structure type.
         * <p>
         * @param clazz The class object of the specified Java class that implements
         *        {@link Structure}.
         * @return The converted structure.
         * <p>
         * @see #_hasTypeNameOf
         * @see #_getCanonicalName
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }
        
        /**
         * Sets an additional field to this structure that is not one of its static fields.
         * <p>
         * @param fieldName The name of the field to be set.
         * @param fieldValue The new value of the field.
         * @throws BindingsException When the structure has a static field with that name.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // A dynamic field named like a static one is refused. _updateDataValue would overwrite
            // it every time the data value is built, so the stored value could never be seen.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
        
        /**
         * Returns an additional field of this structure that is not one of its static fields.
         * <p>
         * @param fieldName The name of the field to be get.
         * @return The value of the dynamic field.
         * @throws BindingsException When the dynamic field doesn't exist in the structure.
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // An absent name always ends in a BindingsException that carries the name; it is never
            // answered with a value.
            if (__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        
        /**
         * Returns the names of the additional fields set to this structure.
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            // Static fields never appear here, because _getDataValue writes them only into a copy.
            return __dynamicStructureFields.getFieldNames();
        }
        
        /**
         * The native representation of this structure type.
         * <p>
         * @return the {@link StructType} of this structure.
         */
        public static StructType _getClassType() {
            return SubscribedItemsDefinitions.createSpec;
        }
        
        /**
         * Returns the canonical name.
         */
        @Override
        public String _getCanonicalName(){
            // The name is read from the backing StructValue rather than from the StructType. For
            // an instance built with _newInstance it can therefore differ from
            // _getCanonicalTypeName.
            return __dynamicStructureFields.getName();
        }
        
        /**
         * Returns the canonical name of this type.
         */
        public static String _getCanonicalTypeName(){
            return _getClassType().getName();
        }
        
        /**
         * Creates an instance backed by the given structure value.
         * @param mapValue the data to build the static value of the structure.
         * @return An instance of the native static java structure.
         */
        public static CreateSpec _newInstance(StructValue mapValue) {
            // The given value becomes the backing store without being copied. None of its entries
            // are read into the Java fields, which stay null until set, and any same-named entries
            // are overwritten in every _getDataValue result.
            return new CreateSpec(mapValue);
        }
        
        /**
         * Creates a {@link CreateSpec} whose dynamic fields are kept in the passed
         * {@link StructValue}.
         * <p>
         * @param mapValue the underlying representation of the struct; must not be null.
         */
        protected CreateSpec(StructValue mapValue) {
            // The backing field is final and used by almost every method. A null is therefore
            // refused here with IllegalArgumentException instead of surfacing later as a
            // NullPointerException.
            Validate.notNull(mapValue);
            __dynamicStructureFields = mapValue;
        }
        
        /**
         * Creates a {@link CreateSpec} with all fields null and no dynamic fields.
         */
        public CreateSpec() {
            // The empty value is named after the StructType, so _getCanonicalName and
            // _getCanonicalTypeName agree for instances made this way.
            this(createEmptyStructValue());
        }
        
        private static StructValue createEmptyStructValue() {
            return new StructValue(SubscribedItemsDefinitions.createSpec.getName());
        }
    
    }

    
    /**
     * Describes the updates that can be done on a subscribed library item.
     */
    public final static class SetSpec implements Serializable, StaticStructure {
    
        /**
         * This has the same layout as CreateSpec: static fields in Java fields, and the type name
         * and dynamic fields in the StructValue. tags and metadata hold the very lists that were
         * passed in.
         */
        private static final long serialVersionUID = 1L;
        /**
         * The client-provided item name.
         */
        private String name;
        /**
         * The client-provided item description.
         */
        private String description;
        /**
         * Type of the subscribed library item.
         */
        private String type;
        /**
         * The content version of this library item.
         */
        private String contentVersion;
        /**
         * The metadata version of this subscribed library item.
         */
        private String metadataVersion;
        /**
         * The metadata generation number of this subscribed library item.
         */
        private Long metadataGenerationNum;
        /**
         * The tag information of the item.
         */
        private List<Tag> tags;
        /**
         * The user defined metadata for a library item.
         */
        private List<com.vmware.contentinternal.library.item.MetadataTypes.Info> metadata;
        /**
         * The target VM template of the subscribed library item.
         */
        private String targetVmTemplate;
        /**
         * A mapping of the dynamic fields of this structure type to their values.
         */
        protected final StructValue __dynamicStructureFields;
        
        /**
         * Builder class for creating instances of {@link SetSpec}
         */
        public static final class Builder {
        
        
            private String name;
            private String description;
            private String type;
            private String contentVersion;
            private String metadataVersion;
            private Long metadataGenerationNum;
            private List<Tag> tags;
            private List<com.vmware.contentinternal.library.item.MetadataTypes.Info> metadata;
            private String targetVmTemplate;
        
        
            /**
             * Create a builder for creating instances of {@link SetSpec}
             */
            public Builder(String name, String type, String contentVersion, String metadataVersion, List<Tag> tags, List<com.vmware.contentinternal.library.item.MetadataTypes.Info> metadata) {
                // Six fields are taken up front, including both lists; description,
                // metadataGenerationNum and targetVmTemplate are optional. Nothing is checked
                // before _validate.
                this.name = name;
                this.type = type;
                this.contentVersion = contentVersion;
                this.metadataVersion = metadataVersion;
                // Both lists are stored by reference, here and again in build. Later changes to
                // the caller's list therefore show up in every spec built from this builder.
                this.tags = tags;
                this.metadata = metadata;
            }
        
        
            /**
             * The client-provided item description.
             */
            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }
        
        
            /**
             * The metadata generation number of this subscribed library item.
             */
            public Builder setMetadataGenerationNum(Long metadataGenerationNum) {
                this.metadataGenerationNum = metadataGenerationNum;
                return this;
            }
        
        
            /**
             * The target VM template of the subscribed library item.
             */
            public Builder setTargetVmTemplate(String targetVmTemplate) {
                this.targetVmTemplate = targetVmTemplate;
                return this;
            }
        
        
            /**
             * Create a {@link SetSpec} instance.
             */
            public SetSpec build(){
                // Every build makes a separate spec with an empty StructValue, but all of those
                // specs share the builder's list objects.
                SetSpec result = new SetSpec();
                result.setName(this.name);
                result.setDescription(this.description);
                result.setType(this.type);
                result.setContentVersion(this.contentVersion);
                result.setMetadataVersion(this.metadataVersion);
                result.setMetadataGenerationNum(this.metadataGenerationNum);
                result.setTags(this.tags);
                result.setMetadata(this.metadata);
                result.setTargetVmTemplate(this.targetVmTemplate);
                return result;
            }
        
        }
        
        /**
         * The client-provided item name.
         */
        
        public String getName() {
            return name;
        }
        
        /**
         * The client-provided item name.
         */
        public void setName(String name) {
            this.name = name;
        }
        
        /**
         * The client-provided item description.
         */
        
        public String getDescription() {
            return description;
        }
        
        /**
         * The client-provided item description.
         */
        public void setDescription(String description) {
            this.description = description;
        }
        
        /**
         * Type of the subscribed library item.
         */
        
        public String getType() {
            return type;
        }
        
        /**
         * Type of the subscribed library item.
         */
        public void setType(String type) {
            this.type = type;
        }
        
        /**
         * The content version of this library item.
         */
        
        public String getContentVersion() {
            return contentVersion;
        }
        
        /**
         * The content version of this library item.
         */
        public void setContentVersion(String contentVersion) {
            this.contentVersion = contentVersion;
        }
        
        /**
         * The metadata version of this subscribed library item.
         */
        
        public String getMetadataVersion() {
            return metadataVersion;
        }
        
        /**
         * The metadata version of this subscribed library item.
         */
        public void setMetadataVersion(String metadataVersion) {
            this.metadataVersion = metadataVersion;
        }
        
        /**
         * The metadata generation number of this subscribed library item.
         */
        
        public Long getMetadataGenerationNum() {
            return metadataGenerationNum;
        }
        
        /**
         * The metadata generation number of this subscribed library item.
         */
        public void setMetadataGenerationNum(Long metadataGenerationNum) {
            this.metadataGenerationNum = metadataGenerationNum;
        }
        
        /**
         * The tag information of the item.
         */
        
        public List<Tag> getTags() {
            return tags;
        }
        
        /**
         * The tag information of the item.
         */
        public void setTags(List<Tag> tags) {
            this.tags = tags;
        }
        
        /**
         * The user defined metadata for a library item.
         */
        
        public List<com.vmware.contentinternal.library.item.MetadataTypes.Info> getMetadata() {
            return metadata;
        }
        
        /**
         * The user defined metadata for a library item.
         */
        public void setMetadata(List<com.vmware.contentinternal.library.item.MetadataTypes.Info> metadata) {
            this.metadata = metadata;
        }
        
        /**
         * The target VM template of the subscribed library item.
         */
        
        public String getTargetVmTemplate() {
            return targetVmTemplate;
        }
        
        /**
         * The target VM template of the subscribed library item.
         */
        public void setTargetVmTemplate(String targetVmTemplate) {
            this.targetVmTemplate = targetVmTemplate;
        }
        
        /**
         * Returns the same result as {@link SubscribedItemsTypes.SetSpec#_getClassType()}.
         *
         * @return the {@link StructType} of this structure.
         */
        @Override
        public StructType _getType() {
            return SubscribedItemsDefinitions.setSpec;
        }
        
        /**
         * The {@link StructValue Structure Value} representation of this native
         * {@link SetSpec} instance.
         * <p>
         * @return The {@link StructValue Structure Value} with the dynamic fields.
         */
        @Override
        public StructValue _getDataValue() {
            // As in CreateSpec, the copy keeps static fields such as tags and metadata out of the
            // dynamic-field store.
            StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }
        
        protected void _updateDataValue(StructValue structValue){
        
            structValue.setField(
                "name", BindingsUtil.toDataValue(name, _getType().getField("name")));
            structValue.setField(
                "description", BindingsUtil.toDataValue(description, _getType().getField("description")));
            structValue.setField(
                "type", BindingsUtil.toDataValue(type, _getType().getField("type")));
            structValue.setField(
                "content_version", BindingsUtil.toDataValue(contentVersion, _getType().getField("content_version")));
            structValue.setField(
                "metadata_version", BindingsUtil.toDataValue(metadataVersion, _getType().getField("metadata_version")));
            structValue.setField(
                "metadata_generation_num", BindingsUtil.toDataValue(metadataGenerationNum, _getType().getField("metadata_generation_num")));
            structValue.setField(
                "tags", BindingsUtil.toDataValue(tags, _getType().getField("tags")));
            structValue.setField(
                "metadata", BindingsUtil.toDataValue(metadata, _getType().getField("metadata")));
            structValue.setField(
                "target_vm_template", BindingsUtil.toDataValue(targetVmTemplate, _getType().getField("target_vm_template")));
        }
        
        /**
         * Validates this structure's invariants.
         */
        @Override
        public void _validate() {
            // This is the only check for SetSpec. A null tags or metadata list passes through the
            // Builder and the setters unchanged.
            _getType().validate(_getDataValue());
        }
        
        /**
         * Checks whether another object is identical to this one.
         * <p>
         * @param obj The object to be compared.
         * @return Whether this object is identical to the passed one.
         */
        @Override
        public boolean equals(java.lang.Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }
        
        /**
         * Computes a hash code for this instance.
         * @return The computed hash code.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        
        /**
         * Returns a string representation of this instance, including its dynamic fields.
         * <p>
         * @return The string representation of this object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
        
        /**
         * Checks whether the structure name that is returned by the {@link #_getCanonicalName}
         * method is the same as the specified class's anotated name.
         * @param clazz The class object of the specified Java class that implements
         *        {@link Structure}.
         * @return Whether this structure implements the class's type (directly or indirectly)
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }
        
        /**
         * Converts this structure to the specified structure type.
         * <p>
         * @param clazz The class object of the specified Java class that implements
         *        {@link Structure}.
         * @return The converted structure.
         * <p>
         * @see #_hasTypeNameOf
         * @see #_getCanonicalName
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }
        
        /**
         * Sets an additional field to this structure that is not one of its static fields.
         * <p>
         * @param fieldName The name of the field to be set.
         * @param fieldValue The new value of the field.
         * @throws BindingsException When the structure has a static field with that name.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Static names such as tags or target_vm_template cannot be reused as dynamic fields,
            // since they would be overwritten on every _getDataValue.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
        
        /**
         * Returns an additional field of this structure that is not one of its static fields.
         * <p>
         * @param fieldName The name of the field to be get.
         * @return The value of the dynamic field.
         * @throws BindingsException When the dynamic field doesn't exist in the structure.
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        
        /**
         * Returns the names of the additional fields set to this structure.
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }
        
        /**
         * The native representation of this structure type.
         * <p>
         * @return the {@link StructType} of this structure.
         */
        public static StructType _getClassType() {
            return SubscribedItemsDefinitions.setSpec;
        }
        
        /**
         * Returns the canonical name.
         */
        @Override
        public String _getCanonicalName(){
            return __dynamicStructureFields.getName();
        }
        
        /**
         * Returns the canonical name of this type.
         */
        public static String _getCanonicalTypeName(){
            return _getClassType().getName();
        }
        
        /**
         * Creates an instance backed by the given structure value.
         * @param mapValue the data to build the static value of the structure.
         * @return An instance of the native static java structure.
         */
        public static SetSpec _newInstance(StructValue mapValue) {
            // The backing value is taken as it is. Its entries do not fill name, tags or any other
            // Java field.
            return new SetSpec(mapValue);
        }
        
        /**
         * Creates a {@link SetSpec} whose dynamic fields are kept in the passed
         * {@link StructValue}.
         * <p>
         * @param mapValue the underlying representation of the struct; must not be null.
         */
        protected SetSpec(StructValue mapValue) {
            // A null backing value is refused here, because the final field is used by almost
            // every method.
            Validate.notNull(mapValue);
            __dynamicStructureFields = mapValue;
        }
        
        /**
         * Creates a {@link SetSpec} with all fields null and no dynamic fields.
         */
        public SetSpec() {
            // The empty value is named after the setSpec StructType, so the instance and type
            // canonical names agree.
            this(createEmptyStructValue());
        }
        
        private static StructValue createEmptyStructValue() {
            return new StructValue(SubscribedItemsDefinitions.setSpec.getName());
        }
    
    }

    
    /**
     * A tag of a subscribed library item.
     */
    public final static class Tag implements Serializable, StaticStructure {
    
        /**
         * A tag's domain may be an unknown Domain made from an unrecognised name. It is stored as
         * given and converted like the known constants.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Identifier of the tag on the source.
         */
        private String key;
        /**
         * Value of the tag on the source.
         */
        private String value;
        /**
         * The {@link Domain} to which the tag belongs.
         */
        private Domain domain;
        /**
         * A mapping of the dynamic fields of this structure type to their values.
         */
        protected final StructValue __dynamicStructureFields;
        
        /**
         * Builder class for creating instances of {@link Tag}
         */
        public static final class Builder {
        
        
            private String key;
            private String value;
            private Domain domain;
        
        
            /**
             * Create a builder for creating instances of {@link Tag}
             */
            public Builder(String key, String value, Domain domain) {
                // All three fields are constructor arguments and Tag has no optional ones, yet
                // null is still accepted until _validate.
                this.key = key;
                this.value = value;
                this.domain = domain;
            }
        
        
            /**
             * Create a {@link Tag} instance.
             */
            public Tag build(){
                // Each build gets a fresh empty StructValue, so tags built from one builder never
                // share dynamic fields.
                Tag result = new Tag();
                result.setKey(this.key);
                result.setValue(this.value);
                result.setDomain(this.domain);
                return result;
            }
        
        }
        
        /**
         * Identifier of the tag on the source.
         */
        
        public String getKey() {
            return key;
        }
        
        /**
         * Identifier of the tag on the source.
         */
        public void setKey(String key) {
            this.key = key;
        }
        
        /**
         * Value of the tag on the source.
         */
        
        public String getValue() {
            return value;
        }
        
        /**
         * Value of the tag on the source.
         */
        public void setValue(String value) {
            this.value = value;
        }
        
        /**
         * The {@link Domain} to which the tag belongs.
         */
        
        public Domain getDomain() {
            return domain;
        }
        
        /**
         * The {@link Domain} to which the tag belongs.
         */
        public void setDomain(Domain domain) {
            this.domain = domain;
        }
        
        /**
         * Returns the same result as {@link SubscribedItemsTypes.Tag#_getClassType()}.
         *
         * @return the {@link StructType} of this structure.
         */
        @Override
        public StructType _getType() {
            return SubscribedItemsDefinitions.tag;
        }
        
        /**
         * The {@link StructValue Structure Value} representation of this native
         * {@link Tag} instance.
         * <p>
         * @return The {@link StructValue Structure Value} with the dynamic fields.
         */
        @Override
        public StructValue _getDataValue() {
            // The copy keeps key, value and domain out of the dynamic-field store.
            StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }
        
        protected void _updateDataValue(StructValue structValue){
        
            structValue.setField(
                "key", BindingsUtil.toDataValue(key, _getType().getField("key")));
            structValue.setField(
                "value", BindingsUtil.toDataValue(value, _getType().getField("value")));
            // An unknown Domain reaches toDataValue carrying whatever name it was created with.
            structValue.setField(
                "domain", BindingsUtil.toDataValue(domain, _getType().getField("domain")));
        }
        
        /**
         * Validates this structure's invariants.
         */
        @Override
        public void _validate() {
            _getType().validate(_getDataValue());
        }
        
        /**
         * Checks whether another object is identical to this one.
         * <p>
         * @param obj The object to be compared.
         * @return Whether this object is identical to the passed one.
         */
        @Override
        public boolean equals(java.lang.Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }
        
        /**
         * Computes a hash code for this instance.
         * @return The computed hash code.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }
        
        /**
         * Returns a string representation of this instance, including its dynamic fields.
         * <p>
         * @return The string representation of this object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }
        
        /**
         * Checks whether the structure name that is returned by the {@link #_getCanonicalName}
         * method is the same as the specified class's anotated name.
         * @param clazz The class object of the specified Java class that implements
         *        {@link Structure}.
         * @return Whether this structure implements the class's type (directly or indirectly)
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }
        
        /**
         * Converts this structure to the specified structure type.
         * <p>
         * @param clazz The class object of the specified Java class that implements
         *        {@link Structure}.
         * @return The converted structure.
         * <p>
         * @see #_hasTypeNameOf
         * @see #_getCanonicalName
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }
        
        /**
         * Sets an additional field to this structure that is not one of its static fields.
         * <p>
         * @param fieldName The name of the field to be set.
         * @param fieldValue The new value of the field.
         * @throws BindingsException When the structure has a static field with that name.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // key, value and domain are reserved and cannot be set as dynamic fields.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
        
        /**
         * Returns an additional field of this structure that is not one of its static fields.
         * <p>
         * @param fieldName The name of the field to be get.
         * @return The value of the dynamic field.
         * @throws BindingsException When the dynamic field doesn't exist in the structure.
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            }
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        
        /**
         * Returns the names of the additional fields set to this structure.
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }
        
        /**
         * The native representation of this structure type.
         * <p>
         * @return the {@link StructType} of this structure.
         */
        public static StructType _getClassType() {
            return SubscribedItemsDefinitions.tag;
        }
        
        /**
         * Returns the canonical name.
         */
        @Override
        public String _getCanonicalName(){
            return __dynamicStructureFields.getName();
        }
        
        /**
         * Returns the canonical name of this type.
         */
        public static String _getCanonicalTypeName(){
            return _getClassType().getName();
        }
        
        /**
         * Creates an instance backed by the given structure value.
         * @param mapValue the data to build the static value of the structure.
         * @return An instance of the native static java structure.
         */
        public static Tag _newInstance(StructValue mapValue) {
            return new Tag(mapValue);
        }
        
        /**
         * Creates a {@link Tag} whose dynamic fields are kept in the passed
         * {@link StructValue}.
         * <p>
         * @param mapValue the underlying representation of the struct; must not be null.
         */
        protected Tag(StructValue mapValue) {
            // A null backing value is refused here rather than failing later in other methods.
            Validate.notNull(mapValue);
            __dynamicStructureFields = mapValue;
        }
        
        /**
         * Creates a {@link Tag} with all fields null and no dynamic fields.
         */
        public Tag() {
            // The empty value is named after the tag StructType, so _getCanonicalName matches
            // _getCanonicalTypeName.
            this(createEmptyStructValue());
        }
        
        private static StructValue createEmptyStructValue() {
            return new StructValue(SubscribedItemsDefinitions.tag.getName());
        }
    
    }

}
