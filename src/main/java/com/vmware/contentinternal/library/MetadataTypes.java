/*
 * Holds the Info structure, a key string and a value string, and links it to the vAPI data model.
 * Besides its two static fields, each Info carries a StructValue of dynamic fields. _getDataValue
 * merges a copy of that store with the current key and value, and validation relies on that merged
 * value. Instances come from the public constructor, from the Builder, or from _newInstance, which
 * wraps an existing StructValue.
 */
package com.vmware.contentinternal.library;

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

public abstract interface MetadataTypes {

    /**
     * Mutable: key and value can change after construction. The reference to the dynamic-field
     * store is final, but its contents can still change through _setDynamicField.
     */
    public static final class Info implements Serializable, StaticStructure {

        /**
         * Builder class to support progressive construction of
         * <tt>MetadataTypes.Info</tt> instances.
         */
        public static final class Builder {

            private String key;
            private String value;

            /**
             * key is fixed when the Builder is created and value is optional. Each build returns a
             * new Info holding the values set at that moment, so one Builder can produce several
             * instances.
             */
            public Builder(String key) {
                this.key = key;
            }

            public MetadataTypes.Info.Builder setValue(String value) {
                this.value = value;
                return this;
            }

            public MetadataTypes.Info build() {
                MetadataTypes.Info result = new MetadataTypes.Info();
                result.setKey(key);
                result.setValue(value);
                return result;
            }
        }

        private static final long serialVersionUID = 1L;

        private String key;
        private String value;

        /**
         * Holds fields beyond key and value. The protected constructor guarantees it is never
         * null.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Starts with an empty store named after the info type, so _getCanonicalName returns that
         * type's name.
         */
        public Info() {
            this(createEmptyStructValue());
        }

        /**
         * Initializes a new <tt>MetadataTypes.Info</tt> instance backed by the given dynamic structure fields.
         */
        protected Info(StructValue __dynamicStructureFields) {
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Represents the metadata key
         */
        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        /**
         * Represents the metadata value
         */
        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public StructType _getType() {
            return MetadataDefinitions.info;
        }

        @Override
        public StructValue _getDataValue() {
            // Works on a copy, so writing key and value never alters the stored dynamic fields.
            // For example, a store holding only extra yields a result with extra, key and value.
            StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the field values of a <tt>StructValue</tt> instance with the values of this object.
         */
        protected void _updateDataValue(StructValue structValue) {
            // The static values overwrite any same-named entry in the copy. Each is converted
            // using the type of the matching field in MetadataDefinitions.info.
            structValue.setField("key", BindingsUtil.toDataValue(key, _getType().getField("key")));
            structValue.setField("value", BindingsUtil.toDataValue(value, _getType().getField("value")));
        }

        @Override
        public void _validate() {
            // Each call builds a fresh merged data value, so validation reflects the current key,
            // value and dynamic fields.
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
        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            // Names the info type declares as static fields are refused with BindingsException, so
            // a dynamic entry cannot shadow a static one. Any other name is added to or replaced
            // in the store.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            } else {
                __dynamicStructureFields.setField(fieldName, fieldValue);
            }
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            // Asking for a name that is not in the store throws BindingsException rather than
            // returning null. Static fields appear here only if the wrapped StructValue itself
            // holds them.
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * @return {@link StructType} representing this structure type.
         */
        public static StructType _getClassType() {
            return MetadataDefinitions.info;
        }

        /**
         * @return Canonical name of the underlying data type.
         */
        @Override
        public String _getCanonicalName() {
            // Taken from the dynamic store, so an instance from _newInstance reports the name of
            // the wrapped StructValue. That name can differ from _getCanonicalTypeName.
            return __dynamicStructureFields.getName();
        }

        /**
         * @return Canonical name of the {@link StructType} corresponding to this structure type.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * @return {@code Info} representing given {@link StructValue} raw value.
         */
        public static MetadataTypes.Info _newInstance(StructValue structValue) {
            // Wraps structValue as the dynamic store without reading key or value from it. A null
            // argument fails the constructor's check.
            return new MetadataTypes.Info(structValue);
        }

        /**
         * Creates an empty <tt>StructValue</tt> named after this structure type.
         */
        private static StructValue createEmptyStructValue()  {
            return new StructValue(MetadataDefinitions.info.getName());
        }

    }

}
