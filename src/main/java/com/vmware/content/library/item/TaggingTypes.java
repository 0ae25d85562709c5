package com.vmware.content.library.item;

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
 * <p>Tagging interface to attach meta data to a library item in key value
 * pairs.</p>
 */
public interface TaggingTypes {

    /**
     * <p>Contains information for a given tag</p>
     */
    public final static class Info implements Serializable, StaticStructure {

        /**
         * Serial version UID for serialization
         */
        private static final long serialVersionUID = 1L;

        /*
         * <p>Id for metadata</p>
         */
        private String key;

        /*
         * <p>Metadata for the library item</p>
         */
        private String value;


        /**
         * Dynamic structure fields
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Default constructor
         */
        public Info() {
            // Starts from an empty StructValue named after TaggingDefinitions.info, so a
            // default-built Info has no dynamic fields.
            this(createEmptyStructValue());
        }

        /**
         * Constructor with dynamic structure fields
         * @param __dynamicStructureFields Dynamic structure fields for Info
         */
        protected Info(StructValue __dynamicStructureFields) {
            // Null is refused because _getDataValue, toString and every dynamic-field accessor
            // dereference this value.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * <p>Getter for the key field in the structure. </p>
         * <p>Id for metadata</p>
         * @return <code>java.lang.String</code>
         */
        public String getKey() {
            return this.key;
        }

        /**
         * <p>Setter for the key field in the structure. </p>
         * <p>Id for metadata</p>
         * @param key <code>java.lang.String</code> (Optional)
         */
        public void setKey(String key) {
            this.key = key;
        }


        /**
         * <p>Getter for the value field in the structure.</p>
         * <p>Metadata for the library item</p>
         * @return <code>java.lang.String</code>
         */
        public String getValue() {
            return this.value;
        }

        /**
         * <p>Setter for the value field in the structure.</p>
         * <p>Metadata for the library item</p>
         * @param value <code>java.lang.String</code> (Optional)
         */
        public void setValue(String value) {
            this.value = value;
        }


        /**
         * return {@link com.vmware.vapi.bindings.type.StructType}
         */
        @Override
        public StructType _getType() {
            return TaggingDefinitions.info;
        }

        /**
         * @return {@link com.vmware.vapi.data.StructValue}
         */
        @Override
        public StructValue _getDataValue() {
            // Static fields are written into the value returned by copy(), not into
            // __dynamicStructureFields itself.
            StructValue dataValue = __dynamicStructureFields
                    .copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates StructValue with type info and the fields.
         */
        protected void _updateDataValue(StructValue dataValue) {

            // Store field values of the structure into StructValue
            dataValue.setField("key",
                    BindingsUtil.<String>toDataValue(
                            key, _getType().getField("key")));
            // Both key and value are written on every call, null or not, and they overwrite any
            // same-named entries already in the copy.
            dataValue.setField("value",
                    BindingsUtil.<String>toDataValue(
                            value, _getType().getField("value")));
        }

        /**
        * Validates the structure
        */
        @Override
        public void _validate () {
            // Validation runs on the merged value, so dynamic fields are checked together with key
            // and value.
            _getType().validate(_getDataValue());
        }

        /**
         * @return true if o is {@link com.vmware.vapi.bindings.Structure} with
         * {@link com.vmware.vapi.data.StructValue} same as that of this object.
         */
        @Override
        public boolean equals(java.lang.Object o) {
            // equals and hashCode both come from BindingsUtil and must change together to keep
            // hash-based collections consistent.
            return BindingsUtil.areEqual(this, o);
        }

        /**
         * @return hash code for this object
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * @return string representation of this object
         */
        @Override
        public String toString() {
            // The dynamic fields are passed separately so they appear in the output alongside key
            // and value.
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         *
         * Checks whether a certain {@link Structure} type
         * is the type or the base type of this {@link Structure}.
         *
         * @param clazz Binding class of {@link Structure}
         * @return True if the argument is a base type or the type
         * of this {@link Structure}.
         */
        @Override
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
        }

        /**
         *
         * Creates the {@link Structure} version of this {@link StructValue}.
         *
         * @param clazz Binding class of {@link Structure}
         * @return  Structure of the given template Structure with the same data
         *          as this StructValue.
         */
        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        /**
         *
         * Sets a dynamic field to the {@link Structure}.
         * Throws if a static field of the structure has the same name.
         *
         * @param fieldName  Name of the field
         * @param fieldValue The new value of the field.
         */
        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // A dynamic field named key or value is refused. _updateDataValue would overwrite it
            // in _getDataValue anyway.
            if (this._getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure contains static field with name " + fieldName);
            }

            this.__dynamicStructureFields.setField(fieldName, fieldValue);
        }

        /**
         *
         * Gets the value of a dynamic field. It can only return dynamic field values,
         * not static fields of the structure.
         *
         * @param fieldName Name of the field.
         * @return          The value of the field.
         */
        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Looks only in the dynamic store. Asking for key or value throws unless the
            // StructValue given to the constructor carried such a field.
            if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }

            return this.__dynamicStructureFields.getField(fieldName);
        }

        /**
         *
         * @return A set of the names of the dynamic fields.
         */
        @Override
        public Set<String> _getDynamicFieldNames() {
            // Returns the store's own name set, not a snapshot made here.
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return TaggingDefinitions.info;
        }

        @Override
        public java.lang.String _getCanonicalName() {
            // For a default-built Info this is the info type name. After _newInstance it is
            // whatever name the given StructValue carries.
            return this.__dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         *
         * @param structValue The type of the created structure
         * @return instance of Structure as specified by given StructValue
         */
        public static Info _newInstance(StructValue structValue) {
            // The given value becomes the dynamic store only. key and value are not read from it
            // and stay null until set.
            return new Info(structValue);
        }

        private static StructValue createEmptyStructValue() {
            StructValue structValue = new StructValue(TaggingDefinitions.info.getName());
            return structValue;
        }

        /**
         * Builder class for creating an instance of Info
         */
        public final static class Builder {
            private String key;
            private String value;
            
            /**
             * Constructor
             * @param key Id for <strong>metadata</strong>
             */
            public Builder(String key) {
                // key is stored without any check, so null is accepted here.
                this.key = key;
            }

            /**
             * @param value Metadata for the library item
             * @return This builder updated with metadata for the library item
             */
            public Builder setValue(String value) {
                this.value = value;
                return this;
            }

            /**
             * @return An instance of Info built from this builder
             */
            public Info build() {
                // Uses the default constructor, so the built Info has no dynamic fields. value
                // stays null if setValue was never called.
                Info structToBuild = new Info();
                structToBuild.setKey(this.key);
                structToBuild.setValue(this.value);
                return structToBuild;
            }

        }
    }
}
