/*
 * Holds the client-side data structures for creating and updating a content library item, each
 * pairing typed Java fields with a StructValue of extra dynamic fields. CreateSpec and UpdateSpec
 * follow the same pattern: setters or a Builder fill the static fields, and _getDataValue copies
 * the dynamic StructValue and writes each static field into that copy through
 * BindingsUtil.toDataValue, using the field types declared in ItemDefinitions. Validation,
 * equality, hashing and string output go through that type description or BindingsUtil. Dynamic
 * fields are kept apart from static ones by name, so one cannot shadow the other.
 */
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
 * Groups the two spec classes and the resource type constant; the interface declares no methods of
 * its own.
 */
public interface ItemTypes {

    /**
     * Resource type that ItemDefinitions gives to every library_item_id field and to the
     * identifiers in list results.
     */
    public static final String RESOURCE_TYPE = "com.vmware.content.library.Item";

    /**
     * Input for creating an item: in ItemDefinitions.createSpec, library_id and name are plain
     * types, while description and type are wrapped in OptionalType.
     */
    public static final class CreateSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        private String libraryId;
        private String name;
        private String description;
        private String type;
        /**
         * Holds any fields beyond the four static ones; it is assigned once in the constructor,
         * and its name is what _getCanonicalName returns.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Starts from an empty StructValue named after the createSpec type, so a new spec has no
         * dynamic fields.
         */
        public CreateSpec() {

            this(createEmptyStructValue());
        }

        /**
         * Wraps an existing StructValue as the dynamic field store; Validate.notNull throws
         * IllegalArgumentException on null, so the field is never null. The static Java fields
         * stay null here, even if the given value carries entries with the same names.
         */
        protected CreateSpec(StructValue value) {

            Validate.notNull(value);
            __dynamicStructureFields = value;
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

        public StructType _getType() {

            return ItemDefinitions.createSpec;
        }

        /**
         * Static fields are written into the copy, not into __dynamicStructureFields, so repeated
         * calls leave the stored dynamic fields as they were. Because the static fields are
         * written after the copy is made, they replace any same-named entry in it.
         */
        public StructValue _getDataValue() {

            StructValue value = __dynamicStructureFields.copy();
            _updateDataValue(value);
            return value;
        }

        /**
         * Writes each static field under its canonical name, converting it with the type that
         * ItemDefinitions.createSpec declares for that name; these keys must match the ones put
         * into that structure's field map, since getField looks them up there.
         */
        protected void _updateDataValue(StructValue inputStructValue) {

            final StructValue value = inputStructValue;

            value.setField("library_id", BindingsUtil.toDataValue(libraryId, _getType().getField("library_id")));

            value.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name")));

            value.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description")));

            value.setField("type", BindingsUtil.toDataValue(type, _getType().getField("type")));
        }

        /**
         * Checks the merged static and dynamic value against ItemDefinitions.createSpec, so it
         * sees the same data that _getDataValue produces.
         */
        public void _validate() {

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

            // Passes the dynamic field store along with the object, so the string form can cover
            // the extra fields too.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {

            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {

            return BindingsUtil.convertTo(this, clazz);
        }

        /**
         * Refuses names that belong to the static type, such as name or library_id; without this
         * check _getDataValue would overwrite the dynamic value with the static field. Any other
         * name is added, or replaced if already present.
         */
        public void _setDynamicField(String name, DataValue value) {

            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            __dynamicStructureFields.setField(name, value);
        }

        /**
         * Throws instead of returning null when the name is absent, so callers can check
         * _getDynamicFieldNames first.
         */
        public DataValue _getDynamicField(String name) {

            if (!__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {

            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {

            return ItemDefinitions.createSpec;
        }

        /**
         * For the no-argument constructor this is the createSpec type name; for _newInstance it is
         * whatever name the given StructValue carries.
         */
        public String _getCanonicalName() {

            return __dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {

            return _getClassType().getName();
        }

        /**
         * Wraps a received StructValue; the same null rule as the protected constructor applies.
         */
        public static CreateSpec _newInstance(StructValue value) {

            return new CreateSpec(value);
        }

        private static StructValue createEmptyStructValue() {

            return new StructValue(ItemDefinitions.createSpec.getName());
        }

        /**
         * Requires libraryId and name up front, the two fields not marked optional, and leaves
         * description and type null unless they are set.
         */
        public static final class Builder {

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

            /**
             * Each call produces a fresh CreateSpec with empty dynamic fields, so specs built from
             * one builder share no state.
             */
            public CreateSpec build() {

                CreateSpec builderObj = new CreateSpec();
                builderObj.setLibraryId(libraryId);
                builderObj.setName(name);
                builderObj.setDescription(description);
                builderObj.setType(type);
                return builderObj;
            }
        }
    }

    /**
     * Input for updating an item; both fields are OptionalType in ItemDefinitions.updateSpec, so a
     * spec may carry either field, both or neither.
     */
    public static final class UpdateSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        private String name;
        private String description;
        protected final StructValue __dynamicStructureFields;

        public UpdateSpec() {

            this(createEmptyStructValue());
        }

        protected UpdateSpec(StructValue value) {

            Validate.notNull(value);
            __dynamicStructureFields = value;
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

        public StructType _getType() {

            return ItemDefinitions.updateSpec;
        }

        public StructValue _getDataValue() {

            StructValue value = __dynamicStructureFields.copy();
            _updateDataValue(value);
            return value;
        }

        /**
         * Same pattern as CreateSpec, writing name and description under keys that must match
         * ItemDefinitions.updateSpec.
         */
        protected void _updateDataValue(StructValue inputStructValue) {

            final StructValue value = inputStructValue;

            value.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name")));

            value.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description")));
        }

        public void _validate() {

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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {

            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {

            return BindingsUtil.convertTo(this, clazz);
        }

        /**
         * As in CreateSpec, only names outside the static name and description fields may be set
         * dynamically.
         */
        public void _setDynamicField(String name, DataValue value) {

            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            __dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {

            if (!__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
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

        public static UpdateSpec _newInstance(StructValue value) {

            return new UpdateSpec(value);
        }

        private static StructValue createEmptyStructValue() {

            return new StructValue(ItemDefinitions.updateSpec.getName());
        }

        /**
         * Unlike CreateSpec.Builder, this one takes no constructor arguments, since neither field
         * in updateSpec is required.
         */
        public static final class Builder {

            private String name;
            private String description;

            public Builder setName(String name) {

                this.name = name;
                return this;
            }

            public Builder setDescription(String description) {

                this.description = description;
                return this;
            }

            public UpdateSpec build() {

                UpdateSpec builderObj = new UpdateSpec();
                builderObj.setName(name);
                builderObj.setDescription(description);
                return builderObj;
            }
        }
    }
}
