package com.vmware.content;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.StructValueExtractor;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * The {@code LibraryTypes} interface defines common types of a library.
 */
public interface LibraryTypes {


    String RESOURCE_TYPE = "com.vmware.content.Library";

    /**
     * The {@code LibraryTypes.FindSpec} class defines a specification for finding
     * libraries by name and type.
     */
    public static final class FindSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String name;
        private LibraryModel.LibraryType type;
        /**
         * Holds the struct name and any dynamic fields. name and type are kept only in the Java
         * fields and are merged in by _getDataValue.
         */
        protected final StructValue __dynamicStructureFields;


        /**
         * Create a new {@code FindSpec} instance.
         */
        public FindSpec() {
            this(createEmptyStructValue());
        }

        /**
         * Create a new {@code FindSpec} instance from an existing
         * {@code StructValue} instance.
         */
        protected FindSpec(StructValue dataValue) {
            // Null is refused here so that the dynamic-field methods can dereference the store
            // without checks.
            Validate.notNull(dataValue);
            __dynamicStructureFields = dataValue;
            StructValueExtractor extractor = new StructValueExtractor(dataValue, _getType(), null);
            this.name = (String) extractor.valueForField("name");
            this.type = (LibraryModel.LibraryType) extractor.valueForField("type");
        }

        /**
         * Get the name of the library that should be matched.
         *
         * @return Name of the library that should be matched.
         */
        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Get the LibraryType of the library that should be matched.
         *
         * @return Type of the library that should be matched.
         */
        public LibraryModel.LibraryType getType() {
            return this.type;
        }

        public void setType(LibraryModel.LibraryType type) {
            this.type = type;
        }

        /**
         * @return StructDefinition referring to
         * com.vmware.content.LibraryDefinitions#findSpec
         */
        public StructType _getType() {
            return LibraryDefinitions.findSpec;
        }

        public StructValue _getDataValue() {
            // Writes into a copy so the stored dynamic fields never pick up the static values.
            StructValue result = this.__dynamicStructureFields.copy();
            _updateDataValue(result);
            return result;
        }

        protected void _updateDataValue(StructValue structValue) {
            // Both fields are written even when null. The keys "name" and "type" must match the
            // field names in LibraryDefinitions.findSpec.
            structValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name")));
            structValue.setField("type", BindingsUtil.toDataValue(this.type, _getType().getField("type")));        
        }

        /**
         * Validates this structure's invariants.
         *
         * @throws IllegalArgumentException if the invariants are not satisfied.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        public boolean equals(Object o) {
            return BindingsUtil.areEqual(this, o);
        }

        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, type);
        }

        public <T extends Structure> T _convertTo(Class<T> type) {
            return BindingsUtil.convertTo(this, type);
        }

        public void _setDynamicField(String name, DataValue dataValue) {
            // Static names such as "name" and "type" are refused because _updateDataValue would
            // overwrite them on every _getDataValue call.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException(
                                "The structure contains static field with name " + name);
            } else {
                this.__dynamicStructureFields.setField(name, dataValue);
            }
        }

        public DataValue _getDynamicField(String name) {
            // A missing name throws BindingsException rather than returning null.
            if (!this.__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException(
                                "The structure doesn't contain dynamic field with name "
                                        + name);
            } else {
                return this.__dynamicStructureFields.getField(name);
            }
        }

        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * @return com.vmware.content.LibraryDefinitions#findSpec.
         */
        public static StructType _getClassType() {
            return LibraryDefinitions.findSpec;
        }

        public String _getCanonicalName() {
            return __dynamicStructureFields.getName();
        }

        /**
         * @return name of class type.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * @return new instance of FindSpec.
         */
        public static FindSpec _newInstance(
                        StructValue dataValue) {
            // Wraps the value as the dynamic store. name and type are read from it when present.
            return new FindSpec(dataValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(LibraryDefinitions.findSpec.getName());
        }

        /**
         * The {@code Builder} class is used to create an instance of the {@link FindSpec}
         * class step by step.
         */
        public static final class Builder {


            private String name;
            private LibraryModel.LibraryType type;

            public Builder setName(String name) {
                this.name = name;
                return this;
            }

            public Builder setType(LibraryModel.LibraryType type) {
                this.type = type;
                return this;
            }

            public FindSpec build() {
                // Each build uses a fresh, empty store, so one Builder can produce several
                // independent specs. The same LibraryType instance is shared with each spec.
                FindSpec v = new FindSpec();
                v.setName(this.name);
                v.setType(this.type);
                return v;
            }
        }

    }


}
